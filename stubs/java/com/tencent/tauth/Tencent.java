// Stand-in for the QQ SDK's Tencent: QQ sign-in is a service that is not rebuilt here. Sign-in answers at
// once, as QQ answers an app it knows, with the openid of this device's account (made from the device's
// ANDROID_ID), so the same device always signs in as the same user; no QQ screen is started, so no
// activity result is left for it to handle.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("openid", "qq_" + appId + "_" + device);
            answer.put("access_token", Integer.toHexString(("token" + device).hashCode()));
            listener.onComplete(answer);
            return 0;
        } catch (JSONException e) {
            listener.onError(new UiError(-1, "QQ登录失败", e.toString()));
            return -1;
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
