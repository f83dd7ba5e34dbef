// Part of the server replacement (see AppServer): Ajax/MsgHandler.ashx, the message centre (table messages, see
// Handler.message) and each user's blacklist (table blacklist {Uid: who blocks, BUid: who is blocked}); private chats
// are kept in table chats (rows as ChattingBean reads them, FromUid to ToUid).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgHandler extends Handler {
    MsgHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "isblack":
                return Envelope.ok().count(black(r.get("fromUid"), r.get("toUid")) == null ? 0 : 1);
            case "blacklist":
                return blackList(r);
            case "getblacklist":
                return getBlackList(r);
            case "getmainmsg":
                return mainMsg(r.get("uid"));
            case "getmsglist":
                return msgList(r);
            case "chat":
                return chat(r);
            case "chattosb":
                return chatToSb(r);
            case "getchatlist":
                return chatList(r);
            default:
                return unknown(r);
        }
    }

    /** The group of the message centre a message shows in, by what happened (its Type). */
    static String group(Map<String, Object> msg) {
        int type = num(msg.get("Type"));
        return type == 6 ? "system" : type == 2 ? "like" : "reply";
    }

    private Map<String, Object> black(String uid, String buid) {
        return store().first("blacklist", x -> uid.equals(String.valueOf(x.get("Uid"))) && buid.equals(String.valueOf(x.get("BUid"))));
    }

    /** Puts toUid on fromUid's blacklist (isDel true), or takes it off (false). */
    private Envelope blackList(Request r) {
        Map<String, Object> u = userById(r.get("fromUid"));
        Map<String, Object> b = userById(r.get("toUid"));
        if (u == null || b == null || u == b) {
            return Envelope.fail(u == null ? "请先登录" : b == null ? "用户不存在" : "不能拉黑自己");
        }
        Map<String, Object> row = black(r.get("fromUid"), r.get("toUid"));
        if (!Boolean.parseBoolean(r.get("isDel"))) {
            store().table("blacklist").remove(row);
            return Envelope.ok().msg("已取消拉黑");
        }
        if (row == null) {
            store().insert("blacklist", "id", Store.row("Uid", u.get("Uid"), "BUid", b.get("Uid"), "CreateTime", UsersHandler.now()));
        }
        return Envelope.ok().msg("已加入黑名单");
    }

    /** A page of the users on uid's blacklist, newest first. */
    private Envelope getBlackList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : store().where("blacklist", x -> r.get("uid").equals(String.valueOf(x.get("Uid"))))) {
            Map<String, Object> u = userById(x.get("BUid"));
            if (u != null) {
                list.add(0, AttentionHandler.listRow(u, false));
            }
        }
        return Envelope.ok().count(list.size()).data(page(list, r));
    }

    /** Each group of the user's messages with its newest message (or none) and how many are unread. */
    private Envelope mainMsg(String uid) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String g : new String[]{"system", "reply", "like"}) {
            List<Map<String, Object>> msgs = store().where("messages", m -> uid.equals(String.valueOf(m.get("ToUid"))) && g.equals(group(m)));
            Map<String, Object> last = null;
            if (!msgs.isEmpty()) {
                last = new LinkedHashMap<>(msgs.get(msgs.size() - 1));
                last.put("NickName", last.get("NikeName"));
            }
            groups.add(Store.row("data", last, "count", (int) msgs.stream().filter(m -> !Boolean.TRUE.equals(m.get("IsRead"))).count(), "MsgType", g));
        }
        return Envelope.ok().count(groups.size()).object(groups);
    }

    /** A page of one group (type) of the user's messages, newest first; the ones shown are read from then on. */
    private Envelope msgList(Request r) {
        String uid = r.get("uid");
        if (userById(uid) == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> all = store().where("messages", m -> uid.equals(String.valueOf(m.get("ToUid"))) && r.get("type").equals(group(m)));
        Collections.reverse(all);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> m : page(all, r)) {
            shown.add(new LinkedHashMap<>(m));
            m.put("IsRead", true);
        }
        return Envelope.ok().count(all.size()).data(shown);
    }

    /** Sends a private message from fromUid to toUid; it doesn't reach toUid when toUid has fromUid on its blacklist. */
    private Envelope chat(Request r) {
        Map<String, Object> u = userById(r.get("fromUid"));
        Map<String, Object> to = userById(r.get("toUid"));
        if (u == null || to == null || u == to || r.get("content").trim().isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : to == null ? "用户不存在" : u == to ? "不能给自己发私信" : "内容不能为空");
        }
        if (black(r.get("toUid"), r.get("fromUid")) != null) {
            return Envelope.fail("对方已将你加入黑名单，消息无法送达");
        }
        store().insert("chats", "Id", Store.row("Content", r.get("content").trim(), "FromUid", u.get("Uid"), "ToUid", to.get("Uid"),
                "Type", 0, "Action", 0, "TargetId", 0, "IsEnable", true, "IsRead", false, "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("发送成功");
    }

    private static boolean between(Map<String, Object> c, String a, String b) {
        String from = String.valueOf(c.get("FromUid")), to = String.valueOf(c.get("ToUid"));
        return from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a);
    }

    /** A page of the chat between the caller (toUid) and fromUid, newest first; the caller has read fromUid's messages from then on. */
    private Envelope chatToSb(Request r) {
        String me = r.get("toUid");
        if (userById(me) == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> all = store().where("chats", c -> between(c, me, r.get("fromUid")));
        Collections.reverse(all);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> c : page(all, r)) {
            shown.add(new LinkedHashMap<>(c));
        }
        all.stream().filter(c -> me.equals(String.valueOf(c.get("ToUid")))).forEach(c -> c.put("IsRead", true));
        return Envelope.ok().count(all.size()).data(shown);
    }

    /**
     * A page of the caller's chats, latest first: one row per other user not on the caller's blacklist, with the last
     * message and how many of theirs are unread (Num); ret_object is the unread messages of all chats, ret_ticket
     * those and the unread replies together.
     */
    private Envelope chatList(Request r) {
        String uid = r.get("uid");
        if (userById(uid) == null) {
            return Envelope.fail("请先登录");
        }
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        int unread = 0;
        for (Map<String, Object> c : store().where("chats", c -> uid.equals(String.valueOf(c.get("FromUid"))) || uid.equals(String.valueOf(c.get("ToUid"))))) {
            boolean mine = uid.equals(String.valueOf(c.get("FromUid")));
            String peer = String.valueOf(mine ? c.get("ToUid") : c.get("FromUid"));
            Map<String, Object> u = userById(peer);
            if (u == null || black(uid, peer) != null) {
                continue;
            }
            Map<String, Object> row = rows.remove(peer);
            if (row == null) {
                row = Store.row("Num", 0, "NickName", u.get("NickName"), "FromUid", u.get("Uid"), "Male", num(u.get("Gender")) == 2 ? 0 : 1,
                        "Province", u.get("Province"), "Avator", u.get("Avator"));
            }
            row.putAll(Store.row("Content", c.get("Content"), "LastTime", c.get("CreateTime"), "Type", c.get("Type")));
            if (!mine && !Boolean.TRUE.equals(c.get("IsRead"))) {
                row.put("Num", num(row.get("Num")) + 1);
                unread++;
            }
            rows.put(peer, row);
        }
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        Collections.reverse(list);
        int replies = store().where("messages", m -> uid.equals(String.valueOf(m.get("ToUid"))) && "reply".equals(group(m)) && !Boolean.TRUE.equals(m.get("IsRead"))).size();
        return Envelope.ok().count(list.size()).data(page(list, r)).object(unread).ticket(String.valueOf(replies + unread));
    }
}
