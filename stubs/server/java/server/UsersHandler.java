// Part of the server replacement (see AppServer): Ajax/UsersHandler.ashx, the users and their sessions.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UsersHandler extends Handler {
    UsersHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) throws IOException {
        switch (r.action()) {
            case "login":
                return login(r);
            case "getbalancedetail":
                return history("balanceRecord", r);
            case "getrewardintegralrecord":
                return history("pointRecord", r);
            case "getusercashbindinfo":
                return history("cashBind", r);
            case "cashbindinfo":
                return cashBind(r);
            case "edituserinfo":
                return editUserInfo(r);
            case "avatoruploads":
                return avatorUploads(r);
            case "clearuser":
                return clearUser(r);
            case "pullannounce":
                return pullAnnounce(r);
            case "pullremind":
                return pullRemind(r);
            case "getusernotify":
                return userNotify(r, false);
            case "getusernotifyex":
                return userNotify(r, true);
            case "readnotify":
                return readNotify(r);
            case "edituseraddress":
                return new GoodsHandler(server).address(r);
            case "buytest":
            case "liketest":
            case "checktestliked":
            case "getusertestbuylist":
            case "getliketest":
                return new TestHandler(server).handle(r);
            case "getsharebg":
                return shareBg(r);
            default:
                return unknown(r);
        }
    }

    /** Binds the caller's Alipay (type 1, with the real name) or WeChat (type 2, its openid) account for withdrawals. */
    private Envelope cashBind(Request r) {
        Map<String, Object> u = user(r);
        int type = r.getInt("type", 0);
        if (u == null || r.get("cashAccount").isEmpty() || type != 1 && type != 2 || type == 1 && r.get("name").isEmpty()) {
            return Envelope.fail("绑定信息有误");
        }
        store().table("cashBind").removeIf(x -> u.get("Uid").equals(x.get("Uid")) && type == num(x.get("Type")));
        store().insert("cashBind", "id", Store.row("Uid", u.get("Uid"), "CashAccount", r.get("cashAccount"), "Name", r.get("name"), "Type", type));
        return Envelope.ok().msg("绑定成功");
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
                    "Province", r.get("province"), "Type", 1, "CreateTime", now(), "VipTime", null,
                    "IsEnabled", true, "IsDelete", false, "IntegralCount", 0, "Overage", 0.0, "Fans", 0,
                    "Attentions", 0, "Channel", r.get("channel"), "Consignee", "", "Address", "", "Tel", ""));
            u.put("NickName", r.get("nickname").isEmpty() ? "用户" + u.get("Uid") : r.get("nickname"));
            u.put("Avator", r.get("avator"));
        }
        if (Boolean.FALSE.equals(u.get("IsEnabled"))) {
            return Envelope.fail("账号已被禁用");
        }
        Object uid = u.get("Uid");
        u.put("Fans", store().where("follows", f -> uid.equals(f.get("FUid"))).size());
        u.put("Attentions", store().where("follows", f -> uid.equals(f.get("Uid"))).size());
        u.put("PreTime", now());
        u.put("Token", UUID.randomUUID().toString().replace("-", ""));
        String ticket = UUID.randomUUID().toString().replace("-", "");
        u.put("Ticket", ticket);
        return Envelope.ok().object(u).ticket(ticket);
    }

    /** Changes the fields the app sends (it sends only the changed ones) and answers the user as Login does, with its ticket. */
    private Envelope editUserInfo(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        if (!r.get("tel").isEmpty() && !r.get("tel").matches("1\\d{10}")) {
            return Envelope.fail("手机号码不正确");
        }
        for (String[] f : new String[][]{{"nickname", "NickName"}, {"province", "Province"}, {"tel", "Tel"}}) {
            if (!r.get(f[0]).trim().isEmpty()) {
                u.put(f[1], r.get(f[0]).trim());
            }
        }
        for (String[] f : new String[][]{{"gender", "Gender"}, {"age", "Age"}}) {
            if (r.getInt(f[0], -1) >= 0) {
                u.put(f[1], r.getInt(f[0], 0));
            }
        }
        return Envelope.ok().object(u).ticket(u.get("Ticket"));
    }

    /** Keeps the uploaded head picture and makes it the user's avatar; answers its path as src. */
    private Envelope avatorUploads(Request r) throws IOException {
        Map<String, Object> u = userById(r.get("uid"));
        byte[] head = r.files.get("head");
        if (u == null || head == null || head.length == 0) {
            return Envelope.fail("头像上传失败");
        }
        String src = server.saveUpload(r.fileNames.get("head") + ".jpg", head);
        u.put("Avator", src);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(Store.row("src", src));
        return Envelope.ok().msg("头像修改成功").data(data);
    }

    /**
     * Deletes the caller's account with every row it owns or that points at it (Uid, FUid, BUid, ToUid, Users), once its
     * ticket and token match; a later sign-in with the same account makes a new user.
     */
    private Envelope clearUser(Request r) {
        Map<String, Object> u = user(r);
        if (u == null || r.authorization == null || !r.get("token").equals(u.get("Token"))) {
            return Envelope.fail("登录已失效，请重新登录");
        }
        String id = String.valueOf(u.get("Uid"));
        for (String t : store().names()) {
            store().table(t).removeIf(x -> Arrays.asList("Uid", "FUid", "BUid", "ToUid", "Users").stream()
                    .anyMatch(k -> id.equals(String.valueOf(x.get(k)))));
        }
        return Envelope.ok().msg("账号已注销");
    }

    /** Gives the user the operator's announcements (data.json "announce") it has not had yet. */
    private Envelope pullAnnounce(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        if (u == null) {
            return Envelope.fail("用户不存在");
        }
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray("announce")) {
            JsonObject a = e.getAsJsonObject();
            n += deliver(u, "announce:" + a.get("Id"), Store.row("Type", 1, "TargetType", "announce", "Action", "",
                    "Target", 0, "Sender", 0, "Content", a.get("Content").getAsString(), "CreateAt", a.get("CreateAt").getAsString()));
        }
        return Envelope.ok().count(n);
    }

    /** Gives the user a reminder of each message left for it (Handler.message) that it has not had yet. */
    private Envelope pullRemind(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        if (u == null) {
            return Envelope.fail("用户不存在");
        }
        int n = 0;
        for (Map<String, Object> m : store().where("messages", m -> String.valueOf(u.get("Uid")).equals(String.valueOf(m.get("ToUid"))))) {
            int msgType = num(m.get("MsgType")), type = num(m.get("Type"));
            String target = msgType == 4 ? "balance" : msgType == 9 ? "question" : msgType == 11 ? "team" : "aims";
            n += deliver(u, "message:" + m.get("Id"), Store.row("Type", 2, "TargetType", target,
                    "Action", type == 1 ? "comment" : type == 2 ? "like" : "notice", "Target", m.get("TargetId"),
                    "Sender", m.get("FromUid"), "Content", m.get("Content"), "CreateAt", m.get("CreateTime")));
        }
        return Envelope.ok().count(n);
    }

    /** Gives a user a notice once: the notice (table notify) is made once per source, the user's copy (userNotify) once per user. */
    private int deliver(Map<String, Object> u, String source, Map<String, Object> row) {
        Map<String, Object> n = store().first("notify", x -> source.equals(x.get("Source")));
        Object id = (n != null ? n : store().insert("notify", "Id", Store.row("Source", source))).get("Id");
        if (store().first("userNotify", x -> u.get("Uid").equals(x.get("Users")) && id.equals(x.get("Notify"))) != null) {
            return 0;
        }
        Map<String, Object> from = userById(row.get("Sender"));
        row.putAll(Store.row("Users", u.get("Uid"), "Notify", id, "IsRead", false,
                "NickName", from == null ? "" : from.get("NickName"), "Avator", from == null ? "" : from.get("Avator")));
        store().insert("userNotify", "ID", row);
        return 1;
    }

    /**
     * The user's notifications of one kind, newest first: targetType, and action (one, or for the Ex call a comma
     * list; empty means any); isRead 0 unread only, 1 read only, -1 all. ret_count counts them all.
     */
    private Envelope userNotify(Request r, boolean ex) {
        String uid = r.get("uid"), type = r.get("targetType"), action = r.get("action");
        List<String> actions = Arrays.asList(action.split(","));
        int isRead = r.getInt("isRead", 0);
        List<Map<String, Object>> all = store().where("userNotify", x -> uid.equals(String.valueOf(x.get("Users")))
                && (type.isEmpty() || type.equals(x.get("TargetType")))
                && (action.isEmpty() || (ex ? actions.contains(x.get("Action")) : action.equals(x.get("Action"))))
                && (isRead < 0 || (isRead == 1) == Boolean.TRUE.equals(x.get("IsRead"))));
        Collections.reverse(all);
        return Envelope.ok().count(all.size()).data(page(all, r));
    }

    /** Marks the user's notifications with these notice ids (comma list) read. */
    private Envelope readNotify(Request r) {
        List<String> ids = Arrays.asList(r.get("notifyids").split(","));
        for (Map<String, Object> x : store().where("userNotify", x -> r.get("uid").equals(String.valueOf(x.get("Users")))
                && ids.contains(String.valueOf(x.get("Notify"))))) {
            x.put("IsRead", true);
        }
        return Envelope.ok();
    }

    /** The operator's video backgrounds (shareBg in the data file) of the type asked for, a page of them. */
    private Envelope shareBg(Request r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("shareBg")) {
            if (e.getAsJsonObject().get("Type").getAsInt() == r.getInt("type", 1)) {
                all.add(e);
            }
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
