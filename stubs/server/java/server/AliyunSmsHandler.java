// Part of the server replacement (see AppServer): stands in for Aliyun's SMS API (SendSms), which the app calls
// directly; the app's setting sms_url points here. It records each message (table sms) and prints it on the
// server's log, so that a user of this machine can read the code, and answers in Aliyun's format.
package server;

import java.util.Map;
import java.util.UUID;

public class AliyunSmsHandler extends Handler {
    AliyunSmsHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        String requestId = UUID.randomUUID().toString().toUpperCase();
        if (!"SendSms".equals(r.get("Action"))) {
            return Store.row("RequestId", requestId, "Code", "InvalidAction.NotFound", "Message", "Specified api is not found");
        }
        String phone = r.get("PhoneNumbers");
        if (!phone.matches("1\\d{10}")) {
            return Store.row("RequestId", requestId, "Code", "isv.MOBILE_NUMBER_ILLEGAL", "Message", "非法手机号");
        }
        Map<?, ?> param = AppServer.GSON.fromJson(r.get("TemplateParam"), Map.class);
        String code = param == null ? "" : String.valueOf(param.get("code"));
        String bizId = System.currentTimeMillis() + "^0";
        store().insert("sms", "id", Store.row("PhoneNumbers", phone, "SignName", r.get("SignName"), "TemplateCode",
                r.get("TemplateCode"), "Code", code, "BizId", bizId, "CreateTime", UsersHandler.now()));
        System.out.println("server: SMS to " + phone + ": 【" + r.get("SignName") + "】验证码 " + code);
        return Store.row("Message", "OK", "RequestId", requestId, "BizId", bizId, "Code", "OK");
    }
}
