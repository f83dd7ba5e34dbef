// Part of the server replacement (see AppServer): Ajax/NewsHandler.ashx, the news the operator writes (data file).
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class NewsHandler extends Handler {
    NewsHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getnews": {
                List<JsonElement> all = news(r.get("category"));
                return Envelope.ok().data(page(all, r)).count(all.size());
            }
            default:
                return unknown(r);
        }
    }

    /** The operator's news, newest first, of one category or of all when none is asked for. */
    List<JsonElement> news(String category) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("news")) {
            if (category.isEmpty() || category.equals(e.getAsJsonObject().get("Category").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }
}
