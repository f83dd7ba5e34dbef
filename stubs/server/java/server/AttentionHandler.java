// Part of the server replacement (see AppServer): Ajax/AttentionHandler.ashx, who follows whom (table follows
// {Uid: the follower, FUid: the one followed, CreateTime}) and the profile another user sees.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AttentionHandler extends Handler {
    AttentionHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "attentionuser":
                return attention(r);
            case "friendinfo":
                return friendInfo(r);
            case "myattention":
                return users(r, "Uid", "FUid");
            case "myfans":
                return users(r, "FUid", "Uid");
            default:
                return unknown(r);
        }
    }

    /** Follows the user fuid, or stops following it when already following: ret_code 1 now follows, 0 no more. */
    private Envelope attention(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        Map<String, Object> f = userById(r.get("fuid"));
        if (u == null || f == null || u == f) {
            return Envelope.fail(u == null ? "请先登录" : f == null ? "用户不存在" : "不能关注自己");
        }
        Map<String, Object> row = follow(u.get("Uid"), f.get("Uid"));
        if (row != null) {
            store().table("follows").remove(row);
            Envelope e = Envelope.ok().msg("已取消关注");
            e.ret_code = 0;
            return e;
        }
        store().insert("follows", "id", Store.row("Uid", u.get("Uid"), "FUid", f.get("Uid"), "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("关注成功");
    }

    private Map<String, Object> follow(Object uid, Object fuid) {
        return store().first("follows", x -> uid.equals(x.get("Uid")) && fuid.equals(x.get("FUid")));
    }

    /**
     * What a user (uid, 0 when signed out) sees of another (fuid), as the app reads it by position: the base info,
     * whether uid follows it, a page of its goals (ret_count: all of them), and its focus minutes today and in all.
     */
    private Envelope friendInfo(Request r) {
        Map<String, Object> f = userById(r.get("fuid"));
        if (f == null) {
            return Envelope.fail("用户不存在");
        }
        Object fuid = f.get("Uid");
        List<Object> data = new ArrayList<>();
        data.add(Store.row("FUid", fuid, "Avator", f.get("Avator"), "NickName", f.get("NickName"), "Age", f.get("Age"),
                "Gender", f.get("Gender"), "Province", f.get("Province"), "Type", f.get("Type"),
                "Fans", store().where("follows", x -> fuid.equals(x.get("FUid"))).size(),
                "Attentions", store().where("follows", x -> fuid.equals(x.get("Uid"))).size()));
        Map<String, Object> me = userById(r.get("uid"));
        data.add(me != null && follow(me.get("Uid"), fuid) != null);
        List<Map<String, Object>> goals = store().where("aims", a -> fuid.equals(a.get("Uid")) && num(a.get("State")) != AimsHandler.UNPAID);
        Collections.reverse(goals);
        AimsHandler aims = new AimsHandler(server);
        data.add(page(goals, r).stream().map(aims::myGoalRow).collect(Collectors.toList()));
        String today = UsersHandler.now().substring(0, 10);
        List<Map<String, Object>> todo = store().where("todo", t -> fuid.equals(t.get("Uid")));
        data.add(todo.stream().filter(t -> String.valueOf(t.get("CreateTime")).startsWith(today)).mapToInt(t -> num(t.get("TodoTime"))).sum());
        data.add(todo.stream().mapToInt(t -> num(t.get("TodoTime"))).sum());
        return Envelope.ok().count(goals.size()).data(data);
    }

    /** A page of the users that uid follows (MyAttention) or that follow it (MyFans), newest first. */
    private Envelope users(Request r, String key, String other) {
        String uid = r.get("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : store().where("follows", x -> uid.equals(String.valueOf(x.get(key))))) {
            Map<String, Object> u = userById(x.get(other));
            if (u != null) {
                list.add(0, listRow(u, other.equals("Uid") && String.valueOf(x.get("CreateTime")).startsWith(UsersHandler.now().substring(0, 10))));
            }
        }
        return Envelope.ok().count(list.size()).data(page(list, r));
    }

    /** A user as the app's user lists read it; New marks a fan that came today. */
    static Map<String, Object> listRow(Map<String, Object> u, boolean isNew) {
        return Store.row("Uid", u.get("Uid"), "Avator", u.get("Avator"), "NickName", u.get("NickName"), "Age", u.get("Age"),
                "Gender", u.get("Gender"), "Type", u.get("Type"), "Province", u.get("Province"), "New", isNew ? 1 : 0);
    }
}
