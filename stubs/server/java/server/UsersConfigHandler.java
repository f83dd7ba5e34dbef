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
                return Envelope.ok().msg("保存成功");
            case "gethelp":
                return help(r.getInt("Type", 1));
            default:
                return unknown(r);
        }
    }

    /** The operator's help pages of a type (data.json "help": 0 using the app, 1 goals), as a bare list of title and url. */
    private List<Map<String, Object>> help(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("help")) {
            if (e.getAsJsonObject().get("Type").getAsInt() == type) {
                list.add(Store.row("title", e.getAsJsonObject().get("title").getAsString(), "url", e.getAsJsonObject().get("url").getAsString()));
            }
        }
        return list;
    }
}
