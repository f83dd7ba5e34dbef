// Part of the server replacement (see AppServer): Ajax/UsersConfigHandler.ashx, each user's saved app settings.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsersConfigHandler extends Handler {
    UsersConfigHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        String uid = r.get("uid");
        Map<String, Object> cfg = store().first("userCfg", c -> uid.equals(c.get("Uid")));
        switch (r.action()) {
            case "getusercfg":
                List<Map<String, Object>> rows = new ArrayList<>();
                if (cfg != null) {
                    rows.add(cfg);
                }
                return Envelope.ok().data(rows);
            case "saveusercfg":
                if (cfg == null) {
                    cfg = store().insert("userCfg", "id", Store.row("Uid", uid));
                }
                cfg.put("Cfg", r.get("cfg"));
                return Envelope.ok();
            default:
                return unknown(r);
        }
    }
}
