// Part of the server replacement (see AppServer): the web pages under Help/ that the app opens, from the data file.
package server;

import com.google.gson.JsonObject;

public class HelpHandler extends Handler {
    HelpHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        if (r.path.equalsIgnoreCase("Help/GetAimsBanner")) {
            // the goal help entries (title, url): a bare JSON array, no envelope
            return server.data.get("aimsBanner");
        }
        for (String key : server.data.getAsJsonObject("pages").keySet()) {
            if (key.equalsIgnoreCase(r.path)) {
                JsonObject page = server.data.getAsJsonObject("pages").getAsJsonObject(key);
                return new Page(page.get("title").getAsString(), page.get("body").getAsString());
            }
        }
        return unknown(r);
    }
}
