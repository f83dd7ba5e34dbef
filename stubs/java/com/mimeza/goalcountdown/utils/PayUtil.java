// Stand-in for the app's PayUtil, which launches the Alipay and WeChat Pay SDKs: those billing services are not
// rebuilt, so no payment is made here. payZfb answers its Handler as Alipay does when the user cancels
// (resultStatus "6001"), and payWx shows a "支付失败" toast, so the caller's unpaid path runs. Either way the order
// stays unpaid on the server.
package com.mimeza.goalcountdown.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mimeza.goalcountdown.ConfigManager;
import com.minelio.fast.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PayUtil {

    /**
     * For tests only: a test may set this to make both launchers answer paid (Alipay's "9000",
     * WeChat's MsgOnWxPayOk event), and then, a second later as the services do, notify the server
     * that the order was paid. No app code, setting or start sets it.
     */
    public static boolean testAnswersPaid = false;

    /** The payment service's notice to the server that the order was paid in full. */
    private static void notifyServerPaid(String orderId, int price) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ConfigManager.getInstance()
                        .getFullUrl("Ajax/OrderHandler.ashx?target=PayNotify&oid=" + orderId + "&price=" + price)).openConnection();
                c.getResponseCode();
                c.disconnect();
            } catch (java.io.IOException e) {
                // the order stays unpaid
            }
        }, 1000);
    }

    public static void payZfb(String goodName, int price, String orderId, Activity activity, Handler handler) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testAnswersPaid ? "9000" : "6001");
        result.put("result", "");
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
        if (testAnswersPaid) {
            notifyServerPaid(orderId, price);
        }
    }

    public static void payWx(String goodName, int price, String orderId, Activity activity) {
        if (testAnswersPaid) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnWxPayOk, null));
            notifyServerPaid(orderId, price);
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
