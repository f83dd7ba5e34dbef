// Part of the server replacement (see AppServer): stands in for Baidu AIP's text censor, which the app calls directly
// (its base URL is the setting baidu_url): oauth/2.0/token issues an access token for the client credentials, and
// rest/2.0/antispam/v2/spam checks a text against the refused words of the data file, answering in Baidu's format
// (result.spam 1 with the words hit under reject, or 0).
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BaiduHandler extends Handler {
    BaiduHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        if (r.path.endsWith("oauth/2.0/token")) {
            if (!"client_credentials".equals(r.get("grant_type")) || r.get("client_id").isEmpty() || r.get("client_secret").isEmpty()) {
                return Store.row("error", "invalid_client", "error_description", "unknown client id");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store().insert("baiduTokens", "Id", Store.row("Token", token));
            return Store.row("access_token", token, "expires_in", 2592000);
        }
        if (r.path.endsWith("rest/2.0/antispam/v2/spam")) {
            if (store().first("baiduTokens", t -> t.get("Token").equals(r.get("access_token"))) == null) {
                return Store.row("error_code", 110, "error_msg", "Access token invalid or no longer valid");
            }
            List<String> hit = new ArrayList<>();
            for (JsonElement w : server.data.getAsJsonArray("refusedWords")) {
                if (r.get("content").contains(w.getAsString())) {
                    hit.add(w.getAsString());
                }
            }
            List<Map<String, Object>> reject = new ArrayList<>();
            if (!hit.isEmpty()) {
                reject.add(Store.row("label", 1, "score", 1.0, "hit", hit));
            }
            Map<String, Object> result = Store.row("spam", hit.isEmpty() ? 0 : 1, "reject", reject, "review", new ArrayList<>(), "pass", new ArrayList<>());
            return Store.row("log_id", store().newId(), "result", result);
        }
        return unknown(r);
    }
}
