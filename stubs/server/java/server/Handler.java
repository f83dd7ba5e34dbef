// Part of the server replacement (see AppServer): the base of the one class per .ashx handler.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Handler {
    protected final AppServer server;

    protected Handler(AppServer server) {
        this.server = server;
    }

    /** Answers a call: an Envelope for the app's JSON calls, a Page for its web pages. */
    public abstract Object handle(Request r) throws java.io.IOException;

    protected Store store() {
        return server.store;
    }

    /** The page of a list that the app asks for with page (from 1) and limit. */
    protected static <T> List<T> page(List<T> all, Request r) {
        int limit = r.getInt("limit", 10);
        int page = Math.max(1, r.getInt("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    protected static Envelope unknown(Request r) {
        return Envelope.fail("unknown call " + r.action());
    }

    /** The user with this uid, or null. */
    protected Map<String, Object> userById(Object uid) {
        String id = String.valueOf(uid);
        return store().first("users", u -> id.equals(String.valueOf(u.get("Uid"))));
    }

    /** The signed-in user a call is made for (its uid, and where the app sends one, a matching ticket or token), or null. */
    protected Map<String, Object> user(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        String auth = r.authorization;
        if (u == null || auth != null && !auth.equals("BasicAuth " + u.get("Ticket")) && !auth.equals(u.get("Token"))) {
            return null;
        }
        return u;
    }

    protected static int num(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
    }

    /** A page of the signed-in caller's rows of a history table, newest first, with their total in ret_count. */
    protected Envelope history(String table, Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> all = store().where(table, x -> u.get("Uid").equals(x.get("Uid")));
        java.util.Collections.reverse(all);
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /** Changes a user's points and records the change in the points history. */
    protected void addPoints(Map<String, Object> user, int delta, String source) {
        user.put("IntegralCount", num(user.get("IntegralCount")) + delta);
        store().insert("pointRecord", "id", Store.row("Uid", user.get("Uid"), "IntegralCount", delta, "Source", source,
                "CreateTime", UsersHandler.now(), "NikeName", user.get("NickName"), "Avator", user.get("Avator")));
    }

    /** Changes a user's balance and records the change in the balance history. */
    protected void addBalance(Map<String, Object> user, double delta, String source) {
        user.put("Overage", ((Number) user.get("Overage")).doubleValue() + delta);
        store().insert("balanceRecord", "id", Store.row("Uid", user.get("Uid"), "OverageCount", delta, "Source", source,
                "CreateTime", UsersHandler.now()));
    }

    /** Puts a line on the marquee: type 1 or 2 opens the goal targetId, 3 or 4 opens the user. */
    protected void paoma(Object uid, int type, String msg, int targetId) {
        store().insert("paoma", "Id", Store.row("Uid", uid, "CreateTime", UsersHandler.now(), "Type", type, "Msg", msg, "TargetId", targetId));
    }

    /**
     * Leaves a message for a user in the message centre: msgType says what it is about (2 goal, 4 balance, 9 question,
     * 11 team goal, as the app reads them), type what happened (1 a comment or reply, 2 a like, 6 a notice from the app:
     * the message centre groups them as "reply", "like" and "system", see MsgHandler.group), targetId the thing it opens.
     */
    protected void message(Object toUid, Object fromUid, int msgType, int type, int targetId, String content) {
        Map<String, Object> from = userById(fromUid);
        store().insert("messages", "Id", Store.row("MsgType", msgType, "Type", type, "ToUid", toUid, "FromUid", fromUid,
                "TargetId", targetId, "CreateTime", UsersHandler.now(), "Content", content, "IsRead", false,
                "NikeName", from == null ? "" : from.get("NickName"), "Avator", from == null ? "" : from.get("Avator")));
    }
}
