/*
 * Runs WeChat authorisation from a dialog and waits for the answer as an EventBus MsgWx event,
 * which it receives only while shown. An accepted answer's code is exchanged over HTTP for a
 * token. The openid is then stored, announced and the dialog dismissed, all on the UI thread. Any
 * other answer, a failed exchange or an empty openid leaves the dialog open.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.mimeza.goalcountdown.my.MyLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds WeChat for withdrawals: WeChat authorises, the code is turned into the openid, which is
 * kept as DataManager's temporary WeChat account, and MsgGetWxOpenIdOk tells the withdrawal screen.
 */
public class BindWxDlg extends Dialog {

    protected Activity _activity;

    public BindWxDlg(@NonNull Activity activity) {
        super(activity);
        _activity = activity;
        setContentView(R.layout.bind_wx_dlg);
        Window window = getWindow();
        if (window != null) {
            // An empty ColorDrawable is transparent, so it replaces the window's default frame and
            // only the layout itself shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        findViewById(R.id.btCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btBind).setOnClickListener(v -> bind());
        // Listens only while shown.
        setOnShowListener(d -> EventBus.getDefault().register(this));
        // Unregistering on dismiss keeps the registration from outliving the dialog; showing the
        // dialog again registers it anew.
        setOnDismissListener(d -> EventBus.getDefault().unregister(this));
    }

    protected void bind() {
        // A false result is taken to mean the WeChat client is missing, and the user only gets a
        // tip.
        if (!MyLoginActivity.sendWxAuth(_activity, "bind")) {
            Tool.Tip("您还未安装微信客户端", _activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if (MessageEvent.MsgWx.equals(event.getOpType()) && event.getObj() instanceof WeiXinBean) {
            WeiXinBean bean = (WeiXinBean) event.getObj();
            // Only type 1 answers with ERR_OK go on; every other answer is ignored.
            if (bean.getType() == 1 && bean.getErrCode() == BaseResp.ErrCode.ERR_OK) {
                DataManager.HttpGet(MyLoginActivity.getWxTokenUrl(bean.getCode()), MyLoginActivity.WxToken.class, obj -> {
                    MyLoginActivity.WxToken token = (MyLoginActivity.WxToken) obj;
                    // A null token or an openid that fails isOkStr ends the flow here.
                    if (token != null && Tool.isOkStr(token.openid)) {
                        // The HTTP callback is not assumed to run on the main thread, so storing,
                        // posting and dismissing are moved onto the UI thread.
                        _activity.runOnUiThread(() -> {
                            DataManager.getInstance().setPayTempWx(token.openid);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgGetWxOpenIdOk, null));
                            dismiss();
                        });
                    }
                });
            }
        }
    }
}
