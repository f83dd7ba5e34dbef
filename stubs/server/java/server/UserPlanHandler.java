// Part of the server replacement (see AppServer): Ajax/UserPlanHandler.ashx, the users' day plans. A plan (table
// plans) has its subjects (planContents) and, for each day, what was done on it that day (planDone: the plan itself
// under PContId 0, each subject under its own id). A plan with weekdays set shows on those days from its date on;
// one without shows on its date only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserPlanHandler extends Handler {
    private static final String[] DAYS = {"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};

    UserPlanHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getplanmodel":
                return Envelope.ok().data(server.data.get("planModels"));
            case "getuserplantoday":
                return today(r);
            case "adduserplan":
            case "updateuserplan":
                return save(r);
            case "deleteuserplan":
                return delete(r);
            case "plancomplete":
                return complete(r);
            case "getrunninggoal":
                return runningGoals(r);
            case "bindgoal":
                return bindGoal(r);
            case "justtodo":
                return justTodo(r);
            case "interrupt":
                return interrupt(r);
            case "getpoint":
                return point(r);
            default:
                return unknown(r);
        }
    }

    /** The day part (yyyy-MM-dd) of a date the app sends. */
    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    /** Whether a plan shows on a day: on its own date, or with weekdays set, on those days from its date on. */
    static boolean shows(Map<String, Object> plan, String day) {
        String from = day(String.valueOf(plan.get("PlanDate")));
        boolean repeats = false;
        for (String d : DAYS) {
            repeats |= Boolean.TRUE.equals(plan.get(d));
        }
        if (!repeats) {
            return from.equals(day);
        }
        return day.compareTo(from) >= 0
                && Boolean.TRUE.equals(plan.get(DAYS[LocalDate.parse(day).getDayOfWeek().getValue() - 1]));
    }

    /** One of the user's plans by id, or null. */
    private Map<String, Object> plan(Map<String, Object> u, String id) {
        return store().first("plans", p -> String.valueOf(p.get("Id")).equals(id)
                && String.valueOf(p.get("Uid")).equals(String.valueOf(u.get("Uid"))));
    }

    private List<Map<String, Object>> contents(Map<String, Object> plan) {
        return store().where("planContents", c -> c.get("PlanId").equals(plan.get("Id")));
    }

    /** What was done on a day for the plan itself (pcont 0) or one of its subjects; made when asked to. */
    private Map<String, Object> done(Map<String, Object> plan, int pcont, String day, boolean make) {
        Map<String, Object> d = store().first("planDone", x -> x.get("PlanId").equals(plan.get("Id"))
                && num(x.get("PContId")) == pcont && x.get("PlanDate").equals(day));
        if (d == null) {
            d = Store.row("PlanId", plan.get("Id"), "PContId", pcont, "PlanDate", day, "Complete", false, "TodayTodo", 0);
            if (make) {
                store().insert("planDone", "Id", d);
            }
        }
        return d;
    }

    /** The plan's rows for a day as the app reads them: the plan itself (AttrId 0), then its subjects, each with the plan's fields. */
    List<Map<String, Object>> rows(Map<String, Object> p, String day) {
        Map<String, Object> plan = new LinkedHashMap<>(p);
        Map<String, Object> goal = store().first("aims", g -> String.valueOf(g.get("Aid")).equals(String.valueOf(p.get("Aid"))));
        plan.put("GoalTitle", goal == null ? "" : goal.get("Title"));
        Map<String, Object> title = done(plan, 0, day, false);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row(plan, title, title, Store.row("PContId", 0, "AttrId", 0, "Data", "", "Sort", plan.get("TitleSort"),
                "Todo", plan.get("TitleTodo"), "IsAll", title.get("Complete"))));
        for (Map<String, Object> c : contents(plan)) {
            rows.add(row(plan, title, done(plan, num(c.get("Id")), day, false), Store.row("PContId", c.get("Id"),
                    "AttrId", c.get("AttrId"), "Data", c.get("Data"), "Sort", c.get("Sort"), "Todo", c.get("Todo"))));
        }
        return rows;
    }

    private static Map<String, Object> row(Map<String, Object> plan, Map<String, Object> title, Map<String, Object> done, Map<String, Object> own) {
        Map<String, Object> row = new LinkedHashMap<>(plan);
        row.put("TitleTodayTodo", title.get("TodayTodo"));
        row.put("Complete", done.get("Complete"));
        row.put("TodayTodo", done.get("TodayTodo"));
        row.putAll(own);
        return row;
    }

    /** The caller's plans that show on the day asked for, each as {planId: rows}. */
    private Envelope today(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        String day = day(r.get("plandate"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : store().where("plans", p -> String.valueOf(p.get("Uid")).equals(String.valueOf(u.get("Uid"))))) {
            if (shows(p, day)) {
                out.add(Store.row(String.valueOf(p.get("Id")), rows(p, day)));
            }
        }
        return Envelope.ok().data(out).count(out.size());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int integer(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** A new plan (AddUserPlan, its id in ret_count) or a changed one (UpdateUserPlan), from the JSON body; subjects kept by their text keep what was done on them. */
    private Envelope save(Request r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
        r.params.put("uid", str(b, "uid"));
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        String date = str(b, "planDate");
        try {
            LocalDate.parse(day(date));
        } catch (RuntimeException e) {
            return Envelope.fail("计划时间不对");
        }
        boolean add = "adduserplan".equals(r.action());
        Map<String, Object> p = add ? Store.row("Uid", u.get("Uid")) : plan(u, str(b, "id"));
        if (p == null) {
            return Envelope.fail("计划不存在");
        }
        if (integer(b, "BindAid") > 0 && runningAim(u, str(b, "BindAid")) == null) {
            return Envelope.fail("目标不存在");
        }
        JsonObject repeat = b.has("repeat") && b.get("repeat").isJsonObject() ? b.getAsJsonObject("repeat") : new JsonObject();
        p.putAll(Store.row("Title", str(b, "title"), "PlanDate", date, "Category", str(b, "planType"),
                "ModelId", integer(b, "modelId"), "RepeatId", 0, "RepeatType", repeat.has("repeatType") ? integer(repeat, "repeatType") : 1,
                "Aid", integer(b, "BindAid"), "ClockDate", str(b, "ClockDate"), "TitleSort", integer(b, "Sort"), "TitleTodo", integer(b, "Todo")));
        for (String d : DAYS) {
            p.put(d, repeat.has(d) && repeat.get(d).getAsBoolean());
        }
        if (add) {
            store().insert("plans", "Id", p);
        }
        List<Map<String, Object>> old = contents(p);
        List<Map<String, Object>> kept = new ArrayList<>();
        for (JsonElement e : b.has("planContent") && b.get("planContent").isJsonArray() ? b.getAsJsonArray("planContent") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> row = old.stream().filter(o -> o.get("Data").equals(str(c, "Data")) && !kept.contains(o)).findFirst()
                    .orElseGet(() -> store().insert("planContents", "Id", Store.row("PlanId", p.get("Id"))));
            row.putAll(Store.row("ModelId", integer(c, "ModelId"), "AttrId", integer(c, "attrid"), "Data", str(c, "Data"),
                    "Sort", integer(c, "Sort"), "Todo", integer(c, "Todo")));
            kept.add(row);
        }
        old.removeAll(kept);
        for (Map<String, Object> gone : old) {
            store().table("planContents").remove(gone);
            store().table("planDone").removeIf(d -> d.get("PlanId").equals(p.get("Id")) && d.get("PContId").equals(gone.get("Id")));
        }
        return add ? Envelope.ok().count(num(p.get("Id"))).msg("添加成功") : Envelope.ok().msg("修改成功");
    }

    /** Deletes one of the caller's plans with its subjects and what was done on them. */
    private Envelope delete(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> p = u == null ? null : plan(u, r.get("planid"));
        if (p == null) {
            return Envelope.fail(u == null ? "请先登录" : "计划不存在");
        }
        store().table("plans").remove(p);
        store().table("planContents").removeIf(c -> c.get("PlanId").equals(p.get("Id")));
        store().table("planDone").removeIf(d -> d.get("PlanId").equals(p.get("Id")));
        return Envelope.ok().msg("删除成功");
    }

    /**
     * Marks a subject (id) or the plan itself (id 0, by isall) done or not on a day, and keeps the minutes a focus
     * session uploads (add > 0, todayTodo the day's total) as a focus session (see focus); a focus upload never undoes
     * an item. ret_count: the points gained; ret_data: the plan's subjects as they are that day.
     */
    private Envelope complete(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> p = u == null ? null : plan(u, r.get("pid"));
        String day = day(r.get("plandate"));
        int id = r.getInt("id", 0);
        if (p == null || !shows(p, day) || id != 0 && contents(p).stream().noneMatch(c -> num(c.get("Id")) == id)) {
            return Envelope.fail(u == null ? "请先登录" : "计划不存在");
        }
        Map<String, Object> d = done(p, id, day, true);
        boolean focus = r.getInt("add", 0) > 0;
        d.put("Complete", Boolean.parseBoolean(r.get(id == 0 ? "isall" : "complete")) || focus && Boolean.TRUE.equals(d.get("Complete")));
        int points = 0;
        if (focus) {
            d.put("TodayTodo", r.getInt("todayTodo", 0));
            points = focus(this, u, r.getInt("add", 0), String.valueOf(p.get("Category")), num(p.get("Aid")), num(p.get("Id")));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> c : contents(p)) {
            data.add(Store.row("Id", c.get("Id"), "PlanId", p.get("Id"), "ModelId", c.get("ModelId"), "AttrId", c.get("AttrId"),
                    "Data", c.get("Data"), "Sort", c.get("Sort"), "Complete", done(p, num(c.get("Id")), day, false).get("Complete")));
        }
        return Envelope.ok().data(data).count(points).ticket(String.valueOf(p.get("Id")));
    }

    /**
     * Keeps a focus session of a user (min minutes, with its tag, on a goal aid or a plan pid; see TodoHandler) and puts
     * it on the marquee; the first of a day gains the daily task's points, which it returns.
     */
    static int focus(Handler h, Map<String, Object> u, int min, String tag, int aid, int pid) {
        h.store().insert("todo", "Id", Store.row("Uid", u.get("Uid"), "TodoTime", min, "Tag", tag, "Aid", aid, "Pid", pid,
                "CreateTime", UsersHandler.now()));
        h.paoma(u.get("Uid"), 3, u.get("NickName") + " 专注了" + min + "分钟", num(u.get("Uid")));
        return TodoHandler.dayTask(h, u, 2);
    }

    /** A focus session not started from a plan: its minutes (with those of earlier failed uploads), tag and goal; ret_count the points gained. */
    private Envelope justTodo(Request r) {
        Map<String, Object> u = user(r);
        int min = r.getInt("min", 0);
        if (u == null || min < 1) {
            return Envelope.fail(u == null ? "请先登录" : "专注不足1分钟");
        }
        return Envelope.ok().count(focus(this, u, min, r.get("tag"), r.getInt("aid", 0), 0)).msg("上传成功");
    }

    /** Why the caller gave up a focus session (of plan pid, 999 for none) on content. */
    private Envelope interrupt(Request r) {
        Map<String, Object> u = user(r);
        if (u == null || r.get("reason").trim().isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "请输入原因");
        }
        store().insert("todoInterrupt", "Id", Store.row("Pid", r.getInt("pid", 0), "Uid", u.get("Uid"), "Content", r.get("content"),
                "CreateTime", UsersHandler.now(), "Reason", r.get("reason").trim()));
        return Envelope.ok();
    }

    /** The caller's points: in all, gained today, the level they reach (TodoHandler.LEVELS), and today's place in the focus ranking. */
    private Envelope point(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        int total = num(u.get("IntegralCount"));
        String today = TodoHandler.today();
        return Envelope.ok().object(Store.row("rankToday", TodoHandler.rankOf(this, u.get("Uid"), today), "pointTotal", total,
                "level", java.util.Arrays.stream(TodoHandler.LEVELS).filter(l -> total >= l).count(), "pointToday", TodoHandler.gained(this, u.get("Uid"), today)));
    }

    /** One of the user's goals that is running (not ended, not in history), or null. */
    private Map<String, Object> runningAim(Map<String, Object> u, String aid) {
        return store().first("aims", a -> String.valueOf(a.get("Aid")).equals(aid) && a.get("Uid").equals(u.get("Uid"))
                && num(a.get("State")) == AimsHandler.RUNNING && !Boolean.TRUE.equals(a.get("Hidden")));
    }

    /** The caller's running goals, which a plan can be bound to. */
    private Envelope runningGoals(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store().table("aims")) {
            if (runningAim(u, String.valueOf(a.get("Aid"))) != null) {
                out.add(Store.row("Aid", a.get("Aid"), "Uid", a.get("Uid"), "Title", a.get("Title"), "Intro", a.get("Intro"),
                        "State", a.get("State"), "Integral", a.get("Integral"), "ChallenDay", a.get("ChallenDay"),
                        "StartTime", a.get("StartTime"), "CreateTime", a.get("CreateTime"), "Pid", a.get("Pid")));
            }
        }
        return Envelope.ok().data(out).count(out.size());
    }

    /** Binds one of the caller's plans to one of their running goals. */
    private Envelope bindGoal(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> p = u == null ? null : plan(u, r.get("pid"));
        if (p == null || runningAim(u, r.get("aid")) == null) {
            return Envelope.fail(u == null ? "请先登录" : p == null ? "计划不存在" : "目标不存在");
        }
        p.put("Aid", r.getInt("aid", 0));
        return Envelope.ok().msg("绑定成功");
    }

    /** A goal made from one of its user's plans (its Pid, from the plan's "去定个目标") binds that plan. */
    void bindMadeGoal(Map<String, Object> aim) {
        Map<String, Object> p = store().first("plans", x -> String.valueOf(x.get("Id")).equals(String.valueOf(aim.get("Pid")))
                && x.get("Uid").equals(aim.get("Uid")));
        if (p != null) {
            p.put("Aid", aim.get("Aid"));
        }
    }

    /** The plans bound to a goal that show today, as {planId: rows}: what a goal card shows of its plan. */
    Map<String, Object> dataPlan(Object aid) {
        String today = LocalDate.now().toString();
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> p : store().where("plans", p -> String.valueOf(p.get("Aid")).equals(String.valueOf(aid)))) {
            if (shows(p, today)) {
                out.put(String.valueOf(p.get("Id")), rows(p, today));
            }
        }
        return out;
    }
}
