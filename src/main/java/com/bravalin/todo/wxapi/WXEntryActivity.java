/*
 * Receives the WeChat SDK's callbacks inside an activity. onCreate builds an IWXAPI from
 * ConfigManager's app id, registers it, and hands the launching intent to handleIntent, which
 * calls back onReq or onResp. onNewIntent does the same for later intents. onResp turns login and
 * share results into a MessageEvent on the default EventBus and then closes the activity.
 */
package com.bravalin.todo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.minelio.fast.MessageEvent;
import com.bravalin.todo.R;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWxId(), true);

        api.registerApp(ConfigManager.getInstance().getWxId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("req", "WXEntryActivity onReq:" + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Type 1 is cast to SendAuth.Resp to read its auth code. Type 2 posts an empty code. Any
        // other type posts nothing.
        if(resp.getType() == 1){ //微信登录
            Log.e("ack", "微信登录-----");
            String code = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgWx, new WeiXinBean(1, resp.errCode, code)));
        }else if(resp.getType() == 2){
            Log.i("ack", "微信分享-----");
            String code = "";
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgWx, new WeiXinBean(2, resp.errCode, code)));
        }
        // Runs for every response type, so the activity closes even when no event was posted.
        finish();
    }
}
