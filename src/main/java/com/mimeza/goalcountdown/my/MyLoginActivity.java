/*
 * Signs the user in with a WeChat or QQ account and turns the result into the app's own login. The
 * QQ path runs through _qqListener, which the Tencent SDK calls after onActivityResult passes it
 * the result. The WeChat path sends an auth request and gets the code back as an EventBus event.
 * It then trades the code for a token and a profile with two HttpGet calls, and only after that
 * calls login. Both paths end in login, which stores the user, posts MsgOnLoginOk and closes the
 * screen on success.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.mimeza.goalcountdown.databinding.MyLoginActivityBinding;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sign-in through WeChat or QQ. The third party gives the openid (and for WeChat the profile),
 * then UsersHandler.Login makes the app's user and DataManager.onLoginOk stores it.
 */
public class MyLoginActivity extends FastActivity {

    protected MyLoginActivityBinding _bind;
    /**
     * Created on the first QQ tap and reused for later taps.
     */
    protected Tencent _tencent;

    /**
     * WeChat's answer to the code exchange (sns/oauth2/access_token).
     */
    public static class WxToken {
        /**
         * access_token is sent on to sns/userinfo together with openid.
         */
        public String access_token = "";
        public String openid = "";
    }

    /**
     * WeChat's profile answer (sns/userinfo). sex is 1 for male and 2 for female.
     */
    public static class WxUser {
        public String openid = "";
        public String nickname = "";
        /**
         * Defaults to 1 and is passed to login as the gender.
         */
        public int sex = 1;
        public String province = "";
        public String headimgurl = "";
    }

    /**
     * The WeChat web API is reached under the server's base URL, so it goes wherever the app's
     * server setting points.
     */
    public static String getWxTokenUrl(String code) {
        // With code abc the query ends in &code=abc&grant_type=authorization_code, after the app
        // id from ConfigManager.
        return ConfigManager.getInstance().getFullUrl("sns/oauth2/access_token?appid=" + ConfigManager.getInstance().getWxId()
                + "&code=" + code + "&grant_type=authorization_code");
    }

    /**
     * Only the openid of QQ's JSON answer is used, so a QQ sign-in sends an empty nickname, avatar
     * and province, and gender 1.
     */
    protected IUiListener _qqListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                String openId = ((JSONObject) response).getString("openid");
                login(openId, "", "", "QQ", 1, "");
            } catch (Exception e) {
                tip("QQ登录失败");
            }
        }

        @Override
        public void onError(UiError uiError) {
            tip("QQ登录失败");
        }

        // Cancelling and warnings are ignored, and the screen stays as it was.
        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_login_activity);
        Tool.fixHeadBar(_bind.headBar, this);
        // Registering here is what lets onDataSynEvent receive the WeChat answer; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btWx.setOnClickListener(v -> loginWx());
        _bind.btQQ.setOnClickListener(v -> loginQQ());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void loginWx() {
        // A false result from sendReq is taken to mean that no WeChat client is present.
        if (!sendWxAuth(this, "login")) {
            tip("您还未安装微信客户端");
        }
    }

    /**
     * Asks WeChat for a sign-in code, which WXEntryActivity posts back; state is "login" or "bind".
     * False when WeChat is not installed.
     */
    public static boolean sendWxAuth(Context context, String state) {
        String wxId = ConfigManager.getInstance().getWxId();
        // The same id is registered before sendReq, as the WeChat SDK needs; true asks the SDK to
        // check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxId, true);
        api.registerApp(wxId);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the later sns/userinfo call return a profile.
        req.scope = "snsapi_userinfo";
        req.state = state;
        return api.sendReq(req);
    }

    protected void loginQQ() {
        if (_tencent == null) {
            _tencent = Tencent.createInstance(ConfigManager.getInstance().getQQid(), getApplicationContext());
        }
        _tencent.login(this, "all", _qqListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands QQ's result to the SDK, which then calls _qqListener; without this line the QQ
        // sign-in never reaches login.
        Tencent.onActivityResultData(requestCode, resultCode, data, _qqListener);
    }

    /**
     * WXEntryActivity posts the sign-in answer (type 1). Only a granted one carries a code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        // Events of other types are ignored.
        if (MessageEvent.MsgWx.equals(event.getOpType()) && event.getObj() instanceof WeiXinBean) {
            WeiXinBean bean = (WeiXinBean) event.getObj();
            // A denied or cancelled sign-in carries a non-OK error code and is dropped without a
            // message.
            if (bean.getType() == 1 && bean.getErrCode() == BaseResp.ErrCode.ERR_OK) {
                getWxUser(bean.getCode());
            }
        }
    }

    /**
     * Code → access token and openid → profile. HttpGet answers on a worker thread, so the login
     * goes back to the main thread.
     */
    protected void getWxUser(String code) {
        showLoading();
        // If the first call fails or returns no openid, the spinner is hidden and nothing else
        // happens.
        DataManager.HttpGet(getWxTokenUrl(code), WxToken.class, obj -> {
            WxToken token = (WxToken) obj;
            if (token == null || !Tool.isOkStr(token.openid)) {
                runOnUiThread(this::hideLoading);
                return;
            }
            // Built from the token's own answer, for example sns/userinfo?access_token=T&openid=O
            // under the server's base URL.
            String url = ConfigManager.getInstance().getFullUrl("sns/userinfo?access_token=" + token.access_token + "&openid=" + token.openid);
            DataManager.HttpGet(url, WxUser.class, u -> {
                WxUser user = (WxUser) u;
                // Both login and hideLoading touch views, so the result is handled on the main
                // thread.
                runOnUiThread(() -> {
                    if (user != null && Tool.isOkStr(user.openid)) {
                        login(user.openid, user.nickname, user.headimgurl, "微信", user.sex, user.province);
                    } else {
                        hideLoading();
                    }
                });
            });
        });
    }

    protected void login(String openId, String nickname, String avator, String authChannel, int gender, String province) {
        Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
        req.username = openId;
        req.nickname = Tool.getOkStr(nickname);
        req.avator = Tool.getOkStr(avator);
        req.authChannel = authChannel;
        // Gender goes as text, so 2 becomes "2".
        req.gender = "" + gender;
        req.province = Tool.getOkStr(province);
        // The channel comes from DataManager's stored user info, not from the third party.
        req.channel = DataManager.getInstance().getUserInfo().getChannel();
        showLoading();
        pushReq(NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(req)))
                .enqueue(new NetManager.CallbackEx<UserLoginBean>() {
                    @Override
                    public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                        hideLoading();
                        UserLoginBean bean = response.body();
                        if (bean.isRet_success()) {
                            // The user and ticket are stored before MsgOnLoginOk is posted, so
                            // subscribers run after the new user is in place.
                            DataManager.getInstance().onLoginOk(bean.getRet_object(), MyLoginActivity.this, bean.getRet_ticket());
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnLoginOk, null));
                            finish();
                        } else {
                            // A refusal from the server shows its message and keeps the screen
                            // open for another try.
                            tip(bean.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }
}
