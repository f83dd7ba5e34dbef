// Part of the server replacement (see AppServer): Ajax/NewsHandler.ashx, the news the operator writes (data file).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsHandler extends Handler {
    NewsHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        if (r.path.equalsIgnoreCase("System/News/Detail")) {
            return detail(r);
        }
        switch (r.action()) {
            case "getnews": {
                List<JsonElement> all = news(r.get("category"));
                return Envelope.ok().data(page(all, r)).count(all.size());
            }
            case "gethot": {
                // the most read first
                List<JsonElement> all = news(r.get("category"));
                all.sort(java.util.Comparator.comparingInt(e -> -e.getAsJsonObject().get("WatchNum").getAsInt()));
                return Envelope.ok().data(page(all, r)).count(all.size());
            }
            case "like":
                return like(r);
            case "reply":
                return reply(r);
            case "getguidenews": {
                // the goal guide: the operator's news named in guideNews, in ret_object
                List<JsonElement> guide = new ArrayList<>();
                for (JsonElement e : news("")) {
                    if (server.data.getAsJsonArray("guideNews").contains(e.getAsJsonObject().get("Nid"))) {
                        guide.add(e);
                    }
                }
                return Envelope.ok().object(guide);
            }
            default:
                return unknown(r);
        }
    }

    /** The operator's news item of this id, or null. */
    JsonObject item(int nid) {
        for (JsonElement e : server.data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("Nid").getAsInt() == nid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The article page the app opens in its WebActivity; each view counts as a reading. */
    private Object detail(Request r) {
        JsonObject n = item(r.getInt("id", 0));
        if (n == null) {
            return unknown(r);
        }
        n.addProperty("WatchNum", n.get("WatchNum").getAsInt() + 1);
        return new Page(n.get("Title").getAsString(), n.get("html").getAsString()
                + "<p>" + n.get("WatchNum") + "人阅读 · " + n.get("Likes") + "人点赞</p>");
    }

    /** A signed-in user likes an article once. */
    private Envelope like(Request r) {
        Map<String, Object> u = user(r);
        JsonObject n = item(r.getInt("nid", 0));
        if (u == null || n == null) {
            return Envelope.fail(u == null ? "请先登录" : "文章不存在");
        }
        if (store().first("newsLikes", x -> x.get("Uid").equals(u.get("Uid")) && x.get("Nid").equals(n.get("Nid").getAsInt())) != null) {
            return Envelope.fail("您已经点过赞了");
        }
        store().insert("newsLikes", "Id", Store.row("Uid", u.get("Uid"), "Nid", n.get("Nid").getAsInt(), "CreateTime", UsersHandler.now()));
        n.addProperty("Likes", n.get("Likes").getAsInt() + 1);
        return Envelope.ok().msg("点赞成功");
    }

    /** A signed-in user's comment on an article; it waits for the operator's review (State 0) before it is shown. */
    private Envelope reply(Request r) {
        Map<String, Object> u = user(r);
        JsonObject n = item(r.getInt("nid", 0));
        if (u == null || n == null || r.get("content").trim().isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "评论有误");
        }
        store().insert("newsReplies", "Id", Store.row("Uid", u.get("Uid"), "Nid", n.get("Nid").getAsInt(),
                "Content", r.get("content").trim(), "State", 0, "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("评论正在审核中");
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
