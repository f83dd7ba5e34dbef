package com.mimeza.goalcountdown.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.minelio.fast.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay and WeChat Pay launchers: those billing services are not rebuilt, so no
 * payment is made here. payZfb answers its Handler as Alipay does when the user cancels
 * (resultStatus "6001"), and payWx shows the app's "支付失败" toast, so the caller's unpaid path
 * runs. Either way the order stays unpaid on the server.
 */
public class PayUtil {

    /**
     * For tests only: a test may set this to make both launchers answer paid (Alipay's "9000",
     * WeChat's MsgOnWxPayOk event). No app code, setting or start sets it.
     */
    public static boolean testAnswersPaid = false;

    public static void payZfb(String goodName, int price, String orderId, Activity activity, Handler handler) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testAnswersPaid ? "9000" : "6001");
        result.put("result", "");
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public static void payWx(String goodName, int price, String orderId, Activity activity) {
        if (testAnswersPaid) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnWxPayOk, null));
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
