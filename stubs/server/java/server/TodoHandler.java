// Part of the server replacement (see AppServer): Ajax/TodoHandler.ashx.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TodoHandler extends Handler {
    TodoHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getpaomamsg": {
                // the marquee: the newest things users did, as the handlers that store them record them
                List<Map<String, Object>> all = new ArrayList<>(store().table("paoma"));
                Collections.reverse(all);
                return Envelope.ok().data(all.subList(0, Math.min(20, all.size())));
            }
            case "getvipshow":
                return Envelope.ok().data(server.data.get("vipShow"));
            case "getvip":
                return Envelope.ok().data(server.data.get("vipPlans"));
            case "getdaytask":
                return Envelope.ok().data(server.data.get("dayTasks"));
            case "checkorder":
                return checkOrder(r);
            case "modifygoaltitle":
                return modifyGoalTitle(r);
            case "changegoal":
                return changeGoal(r);
            case "cancreatenormal": {
                Map<String, Object> u = userById(r.get("uid"));
                return u == null ? Envelope.fail("请先登录") : canCreateNormal(this, u);
            }
            case "getprotocolres":
                return Envelope.ok().object(server.data.get("goalRule").getAsString());
            case "gettotalpersonnum":
                return Envelope.ok().count((int) store().table("todo").stream().map(t -> t.get("Uid")).distinct().count());
            case "gettododay":
                return todoDay(r);
            case "gettodofeeling":
                return feelings(r);
            case "gettodoresex":
                return sounds();
            case "gettodoresinfo":
                return sound(r);
            case "todoreslike":
                return likeSound(r);
            case "buytodores":
                return buySound(r);
            case "gettotalpointrank":
                return rank(r, false);
            case "gettodaytodorank":
                return rank(r, true);
            case "like":
                return like(r);
            case "gettodoroadtime":
                return road(r);
            case "gettodotimelist":
                return perDay(r, true);
            case "gettodonumlist":
                return perDay(r, false);
            case "getrecentgoal":
                return recentGoals(r);
            case "gettodototal":
                return total(r);
            case "getrangetodo":
                return range(r);
            case "gettodointerrupt":
                return interrupts(r);
            default:
                return unknown(r);
        }
    }

    /** A free goal may be set up while the user has fewer than MAX_NORMAL free goals running. */
    static final int MAX_NORMAL = 3;

    static Envelope canCreateNormal(Handler h, Map<String, Object> u) {
        long running = h.store().where("aims", a -> a.get("Uid").equals(u.get("Uid")) && num(a.get("Integral")) == 0
                && ((Number) a.get("Balance")).doubleValue() == 0 && num(a.get("State")) == AimsHandler.RUNNING).size();
        return running < MAX_NORMAL ? Envelope.ok() : Envelope.fail(String.format("普通目标最多同时进行%d个，完成后再来发起吧！", MAX_NORMAL));
    }

    /** The owner renames a goal. */
    private Envelope modifyGoalTitle(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        int aid = r.getInt("aid", 0);
        Map<String, Object> aim = u == null ? null : store().first("aims", a -> num(a.get("Aid")) == aid && a.get("Uid").equals(u.get("Uid")));
        if (aim == null || r.get("title").trim().isEmpty()) {
            return Envelope.fail("修改失败");
        }
        aim.put("Title", r.get("title").trim());
        return Envelope.ok().msg("修改成功");
    }

    /**
     * The owner of a running goal changes its days (no fewer than it has run plus the least days) and its rest
     * days (at most two a week); ret_msg is the new end time.
     */
    private Envelope changeGoal(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        int aid = r.getInt("aid", 0), days = r.getInt("challenDay", 0), rest = r.getInt("sumVacaDay", 0);
        Map<String, Object> aim = u == null ? null : store().first("aims", a -> num(a.get("Aid")) == aid && a.get("Uid").equals(u.get("Uid")));
        if (aim == null || num(aim.get("State")) != AimsHandler.RUNNING) {
            return Envelope.fail("只有进行中的目标可以修改天数");
        }
        java.time.LocalDate start = AimsHandler.day(aim.get("StartTime"));
        long ran = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(start, java.time.LocalDate.now()) + 1);
        Envelope rule = AimsHandler.check(days, rest, AimsHandler.MIN_STAKE);
        if (!rule.ret_success || days < AimsHandler.MIN_DAYS + ran) {
            return rule.ret_success ? Envelope.fail(String.format("目标天数最少%d天", AimsHandler.MIN_DAYS + ran)) : rule;
        }
        aim.put("ChallenDay", days);
        aim.put("SumVacaDay", rest);
        aim.put("EndTime", start.plusDays(days) + " 00:00:00");
        return Envelope.ok().msg(String.valueOf(aim.get("EndTime")));
    }

    /** The state of one of the caller's orders (1 unpaid, 2 paid), its type and, once paid, what it brought, as JSON text. */
    private Envelope checkOrder(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> o = u == null ? null
                : store().first("orders", x -> x.get("Oid").equals(r.get("oid")) && x.get("Uid").equals(u.get("Uid")));
        if (o == null) {
            return Envelope.fail("订单不存在");
        }
        return Envelope.ok().object(AppServer.GSON.toJson(Store.row("State", o.get("State"), "Type", o.get("Type"), "RetStr", o.get("RetStr"))));
    }

    // The focus tab. A focus session is a row of table todo (Uid, TodoTime in minutes, Tag, Aid, Pid, CreateTime), a
    // session given up with a reason one of todoInterrupt (GetTodoInterruptBean's names); the sound library is the
    // operator's (todoRes), its pictures and sounds served from RES_PATH; likes of ranking rows are kept in rankLikes.

    static final String RES_PATH = "Content/Todo/";
    /** The points from which each level of the focus road begins. */
    static final int[] LEVELS = {1, 100, 300, 600, 1000, 2000, 5000, 10000};
    static final int LIKE_TODAY = 500, LIKE_TOTAL = 501;

    static String today() {
        return LocalDate.now().toString();
    }

    /** The focus sessions of a user (null: of everyone) on a day (yyyy-MM-dd; "": on every day), oldest first. */
    static List<Map<String, Object>> sessions(Handler h, Object uid, String day) {
        return h.store().where("todo", t -> (uid == null || uid.equals(t.get("Uid"))) && String.valueOf(t.get("CreateTime")).startsWith(day));
    }

    static int minutes(List<Map<String, Object>> sessions) {
        return sessions.stream().mapToInt(t -> num(t.get("TodoTime"))).sum();
    }

    /** Uids with their numbers, the highest first; equal ones keep their order. */
    static List<Map.Entry<Object, Integer>> ranked(Map<Object, Integer> nums) {
        List<Map.Entry<Object, Integer>> out = new ArrayList<>(nums.entrySet());
        out.sort((a, b) -> b.getValue() - a.getValue());
        return out;
    }

    /** The users who focused on a day with their minutes, the longest first (of equal ones, who came first). */
    static List<Map.Entry<Object, Integer>> dayRank(Handler h, String day) {
        Map<Object, Integer> mins = new LinkedHashMap<>();
        for (Map<String, Object> t : sessions(h, null, day)) {
            mins.merge(t.get("Uid"), num(t.get("TodoTime")), Integer::sum);
        }
        return ranked(mins);
    }

    /** A user's place in the focus ranking of a day, 0 when the user did not focus that day. */
    static int rankOf(Handler h, Object uid, String day) {
        List<Map.Entry<Object, Integer>> rank = dayRank(h, day);
        for (int k = 0; k < rank.size(); k++) {
            if (rank.get(k).getKey().equals(uid)) {
                return k + 1;
            }
        }
        return 0;
    }

    /** The points a user gained on a day. */
    static int gained(Handler h, Object uid, String day) {
        return h.store().where("pointRecord", p -> uid.equals(p.get("Uid")) && String.valueOf(p.get("CreateTime")).startsWith(day))
                .stream().mapToInt(p -> Math.max(0, num(p.get("IntegralCount")))).sum();
    }

    /** The points of the operator's daily task of a kind (OpType), which its first doing of the day gains. */
    static int dayTask(Handler h, Map<String, Object> u, int opType) {
        for (JsonElement e : h.server.data.getAsJsonArray("dayTasks")) {
            JsonObject t = e.getAsJsonObject();
            String source = "每日任务：" + t.get("Title").getAsString();
            if (t.get("OpType").getAsInt() == opType && t.get("Enable").getAsBoolean() && h.store().first("pointRecord", p -> u.get("Uid").equals(p.get("Uid"))
                    && source.equals(p.get("Source")) && String.valueOf(p.get("CreateTime")).startsWith(today())) == null) {
                h.addPoints(u, t.get("AddPoint").getAsInt(), source);
                return t.get("AddPoint").getAsInt();
            }
        }
        return 0;
    }

    /** The caller's focus on a day: how many sessions and minutes (ret_object), and the place in the day's ranking (ret_count). */
    private Envelope todoDay(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> day = sessions(this, u.get("Uid"), r.get("date"));
        return Envelope.ok().object(Store.row("Id", 0, "Uid", u.get("Uid"), "Num", day.size(), "Time", minutes(day), "CreateTime", r.get("date")))
                .count(rankOf(this, u.get("Uid"), r.get("date")));
    }

    /** A page of the focus feelings (the users' mottos; of a day when datetime is given), newest first, marked where uid liked them. */
    private Envelope feelings(Request r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : store().where("motto", m -> String.valueOf(m.get("CreateTime")).startsWith(r.get("datetime"))
                && !Boolean.FALSE.equals(m.get("IsEnabled")))) {
            all.add(0, MottoHandler.shown(this, m, r.get("uid"), true));
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /** A sound of the operator's library, with how many users took it, or null. */
    private JsonObject res(java.util.function.Predicate<JsonObject> test) {
        for (JsonElement e : server.data.getAsJsonArray("todoRes")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("Enable").getAsBoolean() && test.test(s)) {
                s = s.deepCopy();
                int id = s.get("Id").getAsInt();
                s.addProperty("LikeNum", store().where("todoResLikes", l -> num(l.get("ResId")) == id).size());
                return s;
            }
        }
        return null;
    }

    /** The sound library; ret_msg is the path under which its pictures (Title.jpg) and sounds (Title.mp3) are served. */
    private Envelope sounds() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("todoRes")) {
            int id = e.getAsJsonObject().get("Id").getAsInt();
            JsonObject s = res(x -> x.get("Id").getAsInt() == id);
            if (s != null) {
                out.add(s);
            }
        }
        return Envelope.ok().data(out).msg(RES_PATH);
    }

    /** A sound by its title; ret_count 1 when the caller has unlocked it. */
    private Envelope sound(Request r) {
        JsonObject s = res(x -> x.get("Title").getAsString().equals(r.get("title")));
        if (s == null) {
            return Envelope.fail("声音不存在");
        }
        Map<String, Object> u = user(r);
        return Envelope.ok().object(s).count(u != null && bought(u, s.get("Id").getAsInt()) ? 1 : 0);
    }

    private boolean bought(Map<String, Object> u, int resId) {
        return store().first("todoResBuys", b -> u.get("Uid").equals(b.get("Uid")) && num(b.get("ResId")) == resId) != null;
    }

    /** The caller took a sound (downloaded it): counted once per user. */
    private Envelope likeSound(Request r) {
        Map<String, Object> u = user(r);
        int id = r.getInt("resId", 0);
        if (u == null || res(x -> x.get("Id").getAsInt() == id) == null) {
            return Envelope.fail(u == null ? "请先登录" : "声音不存在");
        }
        if (store().first("todoResLikes", l -> u.get("Uid").equals(l.get("Uid")) && num(l.get("ResId")) == id) == null) {
            store().insert("todoResLikes", "Id", Store.row("Uid", u.get("Uid"), "ResId", id, "CreateTime", UsersHandler.now()));
        }
        return Envelope.ok();
    }

    /** The caller unlocks a sound with its points; ret_count is the caller's points after. */
    private Envelope buySound(Request r) {
        Map<String, Object> u = user(r);
        JsonObject s = res(x -> x.get("Id").getAsInt() == r.getInt("resId", 0));
        if (u == null || s == null) {
            return Envelope.fail(u == null ? "请先登录" : "声音不存在");
        }
        int id = s.get("Id").getAsInt(), point = s.get("Point").getAsInt();
        if (bought(u, id)) {
            return Envelope.fail("已经解锁过了");
        }
        if (num(u.get("IntegralCount")) < point) {
            return Envelope.fail("梦想豆不足");
        }
        addPoints(u, -point, "解锁声音：" + s.get("Title").getAsString());
        store().insert("todoResBuys", "Id", Store.row("Uid", u.get("Uid"), "ResId", id, "CreateTime", UsersHandler.now()));
        return Envelope.ok().count(num(u.get("IntegralCount"))).msg("解锁成功");
    }

    /** The likes a user's row of a ranking has (of today's focus ranking: today's). */
    private List<Map<String, Object>> rankLikes(int type, Object toUid) {
        return store().where("rankLikes", l -> num(l.get("Type")) == type && toUid.equals(l.get("ToUid"))
                && (type != LIKE_TODAY || String.valueOf(l.get("CreateTime")).startsWith(today())));
    }

    /** A page of the ranking of the users' points (those who have any) or of today's focus minutes, marked where uid liked a row. */
    private Envelope rank(Request r, boolean today) {
        List<Map.Entry<Object, Integer>> rank;
        if (today) {
            rank = dayRank(this, today());
        } else {
            Map<Object, Integer> points = new LinkedHashMap<>();
            for (Map<String, Object> u : store().where("users", u -> num(u.get("IntegralCount")) > 0)) {
                points.put(u.get("Uid"), num(u.get("IntegralCount")));
            }
            rank = ranked(points);
        }
        int type = today ? LIKE_TODAY : LIKE_TOTAL;
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Object, Integer> e : rank) {
            Map<String, Object> u = userById(e.getKey());
            List<Map<String, Object>> likes = rankLikes(type, e.getKey());
            all.add(Store.row("LikeNum", likes.size(), "IsLike", likes.stream().anyMatch(l -> r.get("uid").equals(String.valueOf(l.get("Uid")))) ? 1 : 0,
                    "Rid", e.getKey(), "Gender", u.get("Gender"), "Type", u.get("Type"), "Rank", all.size() + 1, "Uid", e.getKey(),
                    "NickName", u.get("NickName"), "Avator", u.get("Avator"), "Province", u.get("Province"), "Age", u.get("Age"), "Num", e.getValue()));
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /** The caller likes a user's row of a ranking, or a second time takes the like back: ret_count is the row's likes after, ret_success whether the caller likes it. */
    private Envelope like(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> to = userById(r.get("toUid"));
        int type = r.getInt("type", 0);
        if (u == null || to == null || type != LIKE_TODAY && type != LIKE_TOTAL) {
            return Envelope.fail(u == null ? "请先登录" : "用户不存在");
        }
        List<Map<String, Object>> likes = rankLikes(type, to.get("Uid"));
        Map<String, Object> mine = likes.stream().filter(l -> u.get("Uid").equals(l.get("Uid"))).findFirst().orElse(null);
        if (mine != null) {
            store().table("rankLikes").remove(mine);
            return Envelope.fail("已取消点赞").count(likes.size() - 1);
        }
        store().insert("rankLikes", "Id", Store.row("Uid", u.get("Uid"), "Type", type, "ToUid", to.get("Uid"), "TargetId", r.getInt("targetId", 0),
                "CreateTime", UsersHandler.now()));
        return Envelope.ok().count(likes.size() + 1).msg("点赞成功");
    }

    /** The caller's goals (those set up), not the unpaid ones. */
    private List<Map<String, Object>> goals(Object uid) {
        return store().where("aims", a -> uid.equals(a.get("Uid")) && num(a.get("State")) != AimsHandler.UNPAID);
    }

    private List<Map<String, Object>> signs(Object uid) {
        return store().where("aimSigns", s -> uid.equals(s.get("Uid")) && num(s.get("SignType")) == 1);
    }

    /** The caller's focus road: today's place and minutes, all minutes, goals set up and finished, sign-ins, points gained today. */
    private Envelope road(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        Object uid = u.get("Uid");
        List<Map<String, Object>> goals = goals(uid);
        return Envelope.ok().object(Store.row("todayRank", rankOf(this, uid, today()), "totalGoal", goals.size(),
                "finishGoal", goals.stream().filter(a -> num(a.get("State")) == AimsHandler.SUCCEEDED).count(), "totalSign", signs(uid).size(),
                "totalTime", minutes(sessions(this, uid, "")), "todayTime", minutes(sessions(this, uid, today())), "addPoint", gained(this, uid, today())));
    }

    /** The caller's focus minutes (time) or sessions per day over the last week, month or year (type 1, 2, 3), oldest first. */
    private Envelope perDay(Request r, boolean time) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        int days = new int[]{7, 30, 365}[Math.max(1, Math.min(3, r.getInt("type", 1))) - 1];
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d = LocalDate.now().minusDays(days - 1); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            List<Map<String, Object>> day = sessions(this, u.get("Uid"), d.toString());
            out.add(time ? Store.row("Num", minutes(day), "Day", d.getDayOfMonth(), "Month", d.getMonthValue())
                    : Store.row("Num", day.size(), "Day", String.format("%02d/%02d", d.getMonthValue(), d.getDayOfMonth())));
        }
        return Envelope.ok().data(out).count(out.size());
    }

    /** The caller's three latest goals with their sign-ins of the last seven days, oldest first; Today counts the goal's sign-ins so far. */
    private Envelope recentGoals(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> goals = goals(u.get("Uid"));
        Collections.reverse(goals);
        String from = LocalDate.now().minusDays(6).toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : goals.subList(0, Math.min(3, goals.size()))) {
            List<Map<String, Object>> signs = new ArrayList<>();
            int count = 0;
            for (Map<String, Object> s : signs(u.get("Uid"))) {
                if (!s.get("Aid").equals(a.get("Aid"))) {
                    continue;
                }
                count++;
                if (String.valueOf(s.get("SignTime")).compareTo(from) >= 0) {
                    LocalDate d = LocalDate.parse(String.valueOf(s.get("SignTime")).substring(0, 10));
                    signs.add(Store.row("Today", count, "Month", d.getMonthValue(), "Day", d.getDayOfMonth()));
                }
            }
            out.add(Store.row("Aid", a.get("Aid"), "Title", a.get("Title"), "allSign", signs));
        }
        return Envelope.ok().data(out).count(out.size());
    }

    /** The caller's focus in all: sessions, days, minutes, the last session, minutes per day, goals and days signed in. */
    private Envelope total(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        Object uid = u.get("Uid");
        List<Map<String, Object>> all = sessions(this, uid, "");
        int days = (int) all.stream().map(t -> String.valueOf(t.get("CreateTime")).substring(0, 10)).distinct().count();
        int time = minutes(all);
        return Envelope.ok().object(Store.row("Id", 0, "Uid", uid, "TotalNum", all.size(), "TotalDay", days, "TotalTime", time,
                "LastTime", all.isEmpty() ? "" : all.get(all.size() - 1).get("CreateTime"), "AvgDayTime", days == 0 ? 0 : time / days,
                "TotalGoalNum", goals(uid).size(),
                "TotalGoalSignDay", signs(uid).stream().map(s -> String.valueOf(s.get("SignTime")).substring(0, 10)).distinct().count()));
    }

    /** The caller's focus sessions from one day to another (yyyy-MM-dd, both included), each with its minutes and subject (tag). */
    private Envelope range(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : sessions(this, u.get("Uid"), "")) {
            String day = String.valueOf(t.get("CreateTime")).substring(0, 10);
            if (day.compareTo(r.get("from")) >= 0 && day.compareTo(r.get("to")) <= 0) {
                out.add(Store.row("Id", t.get("Id"), "Uid", t.get("Uid"), "Time", t.get("CreateTime"), "Learn", t.get("TodoTime"), "Enable", true,
                        "Subject", t.get("Tag"), "Tid", t.get("Aid")));
            }
        }
        return Envelope.ok().data(out).count(out.size());
    }

    /** The caller's given-up sessions of a day, with their reasons. */
    private Envelope interrupts(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> out = store().where("todoInterrupt", i -> u.get("Uid").equals(i.get("Uid"))
                && String.valueOf(i.get("CreateTime")).startsWith(r.get("date")));
        return Envelope.ok().data(out).count(out.size());
    }
}
