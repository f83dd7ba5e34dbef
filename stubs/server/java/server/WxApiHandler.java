// Part of the server replacement (see AppServer): stands in for WeChat's web API under sns/, which the app calls
// under its base URL: sns/oauth2/access_token turns the code of a sign-in that WeChat granted (table wxAuth
// {code, openid, nickname, sex, province, headimgurl}, written by whoever plays WeChat) into an access token and
// the openid, once; sns/userinfo answers the profile for that token. Answers are in WeChat's format.
package server;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class WxApiHandler extends Handler {
    WxApiHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) throws java.io.IOException {
        switch (r.path.toLowerCase(Locale.ROOT)) {
            case "sns/oauth2/access_token": {
                if (!r.get("appid").equals(AppServer.setting("wx_app_id"))) {
                    return Store.row("errcode", 40013, "errmsg", "invalid appid");
                }
                Map<String, Object> a = store().first("wxAuth", x -> r.get("code").equals(x.get("code")) && !x.containsKey("access_token"));
                if (a == null) {
                    return Store.row("errcode", 40029, "errmsg", "invalid code");
                }
                a.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                return Store.row("access_token", a.get("access_token"), "expires_in", 7200, "refresh_token",
                        UUID.randomUUID().toString().replace("-", ""), "openid", a.get("openid"), "scope", "snsapi_userinfo");
            }
            case "sns/userinfo": {
                Map<String, Object> a = store().first("wxAuth", x -> r.get("access_token").equals(x.get("access_token"))
                        && r.get("openid").equals(x.get("openid")));
                if (a == null) {
                    return Store.row("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                }
                return Store.row("openid", a.get("openid"), "nickname", a.get("nickname"), "sex", a.get("sex"),
                        "province", a.get("province"), "city", "", "country", "CN", "headimgurl", a.get("headimgurl"));
            }
            default:
                return unknown(r);
        }
    }
}
