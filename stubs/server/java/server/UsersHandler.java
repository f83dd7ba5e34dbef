// Part of the server replacement (see AppServer): Ajax/UsersHandler.ashx, the users and their sessions.
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

public class UsersHandler extends Handler {
    UsersHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "login":
                return login(r);
            default:
                return unknown(r);
        }
    }

    /** Signs a user in by the third party's id, making the account on the first sign-in; issues a new ticket and token. */
    private Envelope login(Request r) {
        String name = r.get("username");
        if (name.isEmpty()) {
            return Envelope.fail("缺少账号");
        }
        Map<String, Object> u = store().first("users", x -> name.equals(x.get("UserName")));
        if (u == null) {
            u = store().insert("users", "Uid", Store.row("UserName", name, "NickName", "", "Avator", "",
                    "AuthChannel", r.get("authChannel"), "Gender", r.getInt("gender", 0), "Age", r.getInt("age", 0),
                    "Province", r.get("province"), "Type", 1, "CreateTime", now(), "VipTime", "",
                    "IsEnabled", true, "IsDelete", false, "IntegralCount", 0, "Overage", 0.0, "Fans", 0,
                    "Attentions", 0, "Channel", r.get("channel"), "Consignee", "", "Address", "", "Tel", ""));
            u.put("NickName", r.get("nickname").isEmpty() ? "用户" + u.get("Uid") : r.get("nickname"));
            u.put("Avator", r.get("avator"));
        }
        u.put("PreTime", now());
        u.put("Token", UUID.randomUUID().toString().replace("-", ""));
        String ticket = UUID.randomUUID().toString().replace("-", "");
        u.put("Ticket", ticket);
        return Envelope.ok().object(u).ticket(ticket);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
