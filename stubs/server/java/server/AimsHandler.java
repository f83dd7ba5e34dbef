// Part of the server replacement (see AppServer): Ajax/Aims/AimsHandler.ashx, the users' goals with points at stake,
// their daily sign-ins, comments, likes, onlookers and reports.
package server;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AimsHandler extends Handler {
    /** Points a staked goal gains when it is set up, and a first sign-in of the day. */
    static final int CREATE_GAIN = 50, SIGN_GAIN = 5, COMMENT_GAIN = 2;
    /** The least stake, the bounds of a goal's days, and how many may watch one goal. */
    static final int MIN_STAKE = 100, MIN_DAYS = 7, MAX_DAYS = 1000, MAX_ONLOOK = 100;
    /** Goal states kept in a row: running, succeeded, failed, paid and waiting for the check, not paid yet. */
    static final int RUNNING = 0, SUCCEEDED = 1, FAILED = -1, CHECKING = 9, UNPAID = -2;

    AimsHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) throws java.io.IOException {
        switch (r.action()) {
            case "uploadsaimssrc":
                return upload(r);
            case "aimsreport":
                return report(r);
            case "randomaims":
                return randomAims();
            case "gethottag":
                return Envelope.ok().data(hotTags());
            case "check":
                return check(r.getInt("challenDay", 0), r.getInt("sumVacaDay", 0), (int) Double.parseDouble("0" + r.get("balance")));
            case "targettobalancenew":
                return create(r);
            case "changetocheck":
                return changeToCheck(r);
            case "mytarget":
                return myTarget(r);
            case "getaimslist":
                return aimsList(r);
            case "search":
                return search(r);
            case "aimssign":
                return sign(r);
            case "aimsdetail":
                return detail(r);
            case "aimssigndetail":
                return signDetail(r);
            case "aimscomment":
                return comment(r);
            case "aimscommentlike":
                return like(r);
            case "aimsonlook":
                return onlook(r);
            case "cancelaimsonlook":
                return cancelOnlook(r);
            case "getaimsonlookusers":
                return onlookUsers(r);
            case "aimssignshare":
                return Envelope.ok().data(server.data.get("signShareTips"));
            case "aimssignsharelist":
                return Envelope.ok().data(server.data.get("signMottos"));
            case "modifytag":
                return modifyTag(r);
            case "aimsintro":
                return modifyIntro(r);
            case "delaim":
                return delAim(r);
            case "hidefinishgoal":
                return hideFinished(r);
            default:
                return unknown(r);
        }
    }

    // ---- uploads, reports, operator content

    /** A sign-in or team picture: kept and served back; the app reads data.src. */
    private Object upload(Request r) throws java.io.IOException {
        byte[] file = r.files.get("head");
        if (file == null || file.length == 0) {
            return Envelope.fail("没有图片");
        }
        Map<String, Object> out = new LinkedHashMap<>(Store.row("ret_code", 1, "ret_success", true, "ret_msg", ""));
        out.put("data", Store.row("src", server.saveUpload(String.valueOf(r.fileNames.get("head")), file)));
        return out;
    }

    /** A report of a sign-in, comment, chat or feeling (type says which, oid is its id), once per user and thing. */
    private Envelope report(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        int type = r.getInt("type", 0), oid = r.getInt("oid", 0);
        if (store().first("aimReports", x -> x.get("Uid").equals(u.get("Uid")) && num(x.get("Type")) == type && num(x.get("Oid")) == oid) != null) {
            return Envelope.fail("您已经举报过了，我们会尽快处理");
        }
        store().insert("aimReports", "Id", Store.row("Uid", u.get("Uid"), "Type", type, "Oid", oid, "Reason", r.get("reason"), "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("举报成功，我们会尽快处理");
    }

    /** Three goal ideas picked at random from the operator's list. */
    private Envelope randomAims() {
        List<JsonElement> ideas = new ArrayList<>();
        server.data.getAsJsonArray("goalIdeas").forEach(ideas::add);
        Collections.shuffle(ideas);
        return Envelope.ok().data(new ArrayList<>(ideas.subList(0, Math.min(3, ideas.size()))));
    }

    List<Map<String, Object>> hotTags() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("hotTags")) {
            out.add(AppServer.GSON.fromJson(e, LinkedHashMap.class));
        }
        out.forEach(t -> t.replaceAll((k, v) -> v instanceof Double ? ((Double) v).intValue() : v));
        return out;
    }

    // ---- creating a goal

    /** The rules of a new goal: its days, its rest days (at most two a week) and its stake. */
    static Envelope check(int days, int rest, int stake) {
        if (days < MIN_DAYS || days > MAX_DAYS) {
            return Envelope.fail(String.format("挑战天数须在%d到%d天之间", MIN_DAYS, MAX_DAYS));
        }
        if (rest < 0 || rest > (int) (days / 7.0f * 2.0f)) {
            return Envelope.fail("休假天数不能超过每周两天");
        }
        if (stake < MIN_STAKE) {
            return Envelope.fail(String.format("梦想豆最低%d", MIN_STAKE));
        }
        return Envelope.ok();
    }

    /**
     * Sets up a goal: with points at stake (integral, taken from the user's points), free (integral 0, while
     * CanCreateNormal allows), or, with forceAdd, one whose cash stake an order pays (it waits for the payment).
     */
    private Envelope create(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        String title = r.get("title").trim();
        int days = r.getInt("challenDay", 0), rest = r.getInt("sumVacaDay", 0), stake = r.getInt("integral", 0);
        boolean paid = r.getInt("forceAdd", 0) > 0;
        if (title.isEmpty()) {
            return Envelope.fail("目标名称不能为空");
        }
        Envelope rule = check(days, rest, paid || stake == 0 ? MIN_STAKE : stake);
        if (!rule.ret_success) {
            return rule;
        }
        if (!paid && stake > 0 && num(u.get("IntegralCount")) < stake) {
            return Envelope.fail("梦想豆不足，无法发起挑战");
        }
        if (!paid && stake == 0 && !TodoHandler.canCreateNormal(this, u).ret_success) {
            return TodoHandler.canCreateNormal(this, u);
        }
        LocalDate start = LocalDate.now().plusDays(r.getInt("isSignToday", 1) == 1 ? 0 : 1);
        Map<String, Object> aim = store().insert("aims", "Aid", Store.row("Uid", u.get("Uid"), "Title", title,
                "Intro", r.get("intro"), "Tag", r.get("tag"), "ChallenDay", days, "SumVacaDay", rest,
                "Integral", paid ? 0 : stake, "Balance", paid ? (double) stake : 0.0, "Proportion", r.getInt("proportion", 0),
                "Pid", r.getInt("pid", 0), "StartTime", start + " 00:00:00", "EndTime", start.plusDays(days) + " 00:00:00",
                "CreateTime", UsersHandler.now(), "State", paid ? UNPAID : RUNNING, "Hidden", false, "FailReas", ""));
        new UserPlanHandler(server).bindMadeGoal(aim);
        int gain = 0;
        if (!paid) {
            if (stake > 0) {
                addPoints(u, -stake, "发起目标挑战：" + title);
                gain = CREATE_GAIN;
                addPoints(u, gain, "发起目标奖励");
            }
            paoma(u.get("Uid"), 1, u.get("NickName") + " 发起了目标「" + title + "」", num(aim.get("Aid")));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(myGoalRow(aim));
        return Envelope.ok().data(data).count(gain).object(u.get("Overage")).msg("目标发起成功");
    }

    /** After the order of a cash goal is paid, the goal goes to the operator's check; an unpaid order is refused. */
    private Envelope changeToCheck(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        Map<String, Object> aim = aim(r.getInt("aid", 0));
        if (u == null || aim == null || !aim.get("Uid").equals(u.get("Uid"))) {
            return Envelope.fail("目标不存在");
        }
        String aid = String.valueOf(aim.get("Aid"));
        boolean paid = store().first("orders", o -> aid.equals(String.valueOf(o.get("ExtraInfo"))) && num(o.get("State")) == 2) != null;
        if (num(aim.get("State")) != UNPAID || !paid) {
            return Envelope.fail("订单未支付");
        }
        aim.put("State", CHECKING);
        paoma(u.get("Uid"), 1, u.get("NickName") + " 发起了目标「" + aim.get("Title") + "」", num(aim.get("Aid")));
        return Envelope.ok();
    }

    // ---- a goal's days

    Map<String, Object> aim(int aid) {
        return store().first("aims", a -> num(a.get("Aid")) == aid);
    }

    static LocalDate day(Object time) {
        return LocalDate.parse(String.valueOf(time).substring(0, 10));
    }

    private List<Map<String, Object>> signsOf(Map<String, Object> aim) {
        return store().where("aimSigns", s -> s.get("Aid").equals(aim.get("Aid")));
    }

    /** The days of a running goal before today that have no sign-in (nor rest day). */
    private int forgotten(Map<String, Object> aim) {
        LocalDate start = day(aim.get("StartTime")), end = day(aim.get("EndTime"));
        LocalDate last = LocalDate.now().isBefore(end) ? LocalDate.now() : end;
        if (!last.isAfter(start)) {
            return 0;
        }
        long covered = signsOf(aim).stream().map(s -> day(s.get("SignTime"))).filter(d -> d.isBefore(last)).distinct().count();
        return (int) (ChronoUnit.DAYS.between(start, last) - covered);
    }

    private int signDays(Map<String, Object> aim, int type) {
        return (int) signsOf(aim).stream().filter(s -> num(s.get("SignType")) == type).count();
    }

    /** Rest days left: the allowed ones less the rest days taken and the days forgotten. */
    private int restLeft(Map<String, Object> aim) {
        return num(aim.get("SumVacaDay")) - signDays(aim, 2) - forgotten(aim);
    }

    /**
     * Brings a running goal up to date: it fails when the days not signed exceed its rest days (the stake goes,
     * 60% of it shared among its onlookers) and succeeds once every day is signed or rested (the stake comes back).
     */
    void settle(Map<String, Object> aim) {
        if (num(aim.get("State")) != RUNNING) {
            return;
        }
        Map<String, Object> owner = userById(aim.get("Uid"));
        int stake = num(aim.get("Integral"));
        if (restLeft(aim) < 0) {
            aim.put("State", FAILED);
            aim.put("FailReas", "未签到天数超过了休假天数");
            List<Map<String, Object>> onlookers = store().where("aimOnlooks", o -> o.get("Aid").equals(aim.get("Aid")));
            for (Map<String, Object> o : onlookers) {
                Map<String, Object> w = userById(o.get("Uid"));
                if (w != null && stake * 6 / 10 / onlookers.size() > 0) {
                    addPoints(w, stake * 6 / 10 / onlookers.size(), "围观的目标挑战失败，分得梦想豆");
                }
            }
        } else if (signDays(aim, 1) + signDays(aim, 2) + forgotten(aim) >= num(aim.get("ChallenDay"))) {
            aim.put("State", SUCCEEDED);
            if (owner != null) {
                if (stake > 0) {
                    addPoints(owner, stake, "目标挑战成功，返还梦想豆");
                }
                paoma(owner.get("Uid"), 2, owner.get("NickName") + " 完成了目标「" + aim.get("Title") + "」", num(aim.get("Aid")));
            }
        }
    }

    private Map<String, Object> todaySign(Map<String, Object> aim) {
        String today = LocalDate.now().toString();
        return signsOf(aim).stream().filter(s -> String.valueOf(s.get("SignTime")).startsWith(today)).findFirst().orElse(null);
    }

    /** The state the goal cards read: -1 failed, 2 succeeded, 1 signed today, 0 not yet (9 and -2 as kept). */
    private int cardState(Map<String, Object> aim) {
        int state = num(aim.get("State"));
        return state == SUCCEEDED ? 2 : state == RUNNING ? (todaySign(aim) != null ? 1 : 0) : state;
    }

    private int count(String table, String key, Object value, boolean today) {
        String d = LocalDate.now().toString();
        return store().where(table, x -> value.equals(x.get(key)) && (!today || String.valueOf(x.get("CreateTime")).startsWith(d))).size();
    }

    /** A goal as the my-goals cards read it (MyGoalListBean). */
    Map<String, Object> myGoalRow(Map<String, Object> aim) {
        settle(aim);
        Object aid = aim.get("Aid");
        int running = (int) Math.max(0, ChronoUnit.DAYS.between(day(aim.get("StartTime")), LocalDate.now()) + 1);
        Map<String, Object> row = Store.row("Aid", aid, "Title", aim.get("Title"), "Intro", aim.get("Intro"),
                "challenDay", aim.get("ChallenDay"), "Integral", aim.get("Integral"), "Balance", aim.get("Balance"),
                "TodoNum", store().where("todo", t -> String.valueOf(aid).equals(String.valueOf(t.get("Aid")))).size(),
                "remaning", signDays(aim, 1) + signDays(aim, 2), "remaDay", Math.max(0, restLeft(aim)),
                "onlookNum", count("aimOnlooks", "Aid", aid, false), "onlookNumToday", count("aimOnlooks", "Aid", aid, true),
                "likeNum", likesOfGoal(aim, false), "likeNumToday", likesOfGoal(aim, true),
                "replyNum", count("aimComments", "Aid", aid, false), "replyNumToday", count("aimComments", "Aid", aid, true),
                "RemaVacaDay", Math.max(0, restLeft(aim)), "state", cardState(aim), "StartTime", aim.get("StartTime"),
                "EndTime", aim.get("EndTime"), "Pid", aim.get("Pid"), "ClassId", 0, "Proportion", aim.get("Proportion"),
                "Thkgold", ((Number) aim.get("Balance")).doubleValue() * num(aim.get("Proportion")) / 100,
                "SumVacaDay", aim.get("SumVacaDay"), "SignDay", signDays(aim, 1), "RunningDay", running);
        row.put("dataPlan", new UserPlanHandler(server).dataPlan(aid));
        row.put("planList", AimsPlanHandler.plansOf(this, "aimPlans", "aimPlanDone", aim.get("Aid")));
        return row;
    }

    private int likesOfGoal(Map<String, Object> aim, boolean today) {
        List<Object> sids = signsOf(aim).stream().map(s -> s.get("Sid")).collect(Collectors.toList());
        String d = LocalDate.now().toString();
        return store().where("aimLikes", l -> num(l.get("Type")) == 0 && sids.contains(l.get("Oid"))
                && (!today || String.valueOf(l.get("CreateTime")).startsWith(d))).size();
    }

    private static void putUser(Map<String, Object> row, Map<String, Object> u) {
        for (String k : new String[]{"Uid", "Avator", "NickName", "Gender", "Type", "Age", "Province"}) {
            row.put(k, u == null ? (k.equals("Avator") || k.equals("NickName") || k.equals("Province") ? "" : 0) : u.get(k));
        }
    }

    private boolean liked(Object viewer, int type, Object oid) {
        return viewer != null && store().first("aimLikes", l -> l.get("Uid").equals(viewer) && num(l.get("Type")) == type && l.get("Oid").equals(oid)) != null;
    }

    private boolean watching(Object viewer, Object aid) {
        return viewer != null && store().first("aimOnlooks", o -> o.get("Uid").equals(viewer) && o.get("Aid").equals(aid)) != null;
    }

    /** A square card (GoalListBean): a goal with its owner and a sign-in of it (or its latest, or none). */
    private Map<String, Object> cardRow(Map<String, Object> aim, Map<String, Object> sign, Object viewer) {
        settle(aim);
        Map<String, Object> row = new LinkedHashMap<>();
        putUser(row, userById(aim.get("Uid")));
        row.putAll(Store.row("Aid", aim.get("Aid"), "Title", aim.get("Title"), "State", cardState(aim),
                "IsEnd", num(aim.get("State")) == SUCCEEDED || num(aim.get("State")) == FAILED, "Intro", aim.get("Intro"),
                "SignDay", signDays(aim, 1), "Tag", aim.get("Tag"), "ChallenDay", aim.get("ChallenDay"),
                "Onlook", count("aimOnlooks", "Aid", aim.get("Aid"), false), "isOnLook", watching(viewer, aim.get("Aid"))));
        Object sid = sign == null ? 0 : sign.get("Sid");
        row.putAll(Store.row("Sid", sid, "Content", sign == null ? aim.get("Intro") : sign.get("Content"),
                "SignTime", sign == null ? aim.get("CreateTime") : sign.get("SignTime"), "Today", sign == null ? 0 : sign.get("Today"),
                "Src", sign == null ? "" : sign.get("Src"), "SrcMin", sign == null ? "" : sign.get("SrcMin"),
                "Likes", sign == null ? 0 : count("aimLikes", "Oid", sid, false), "isLike", sign != null && liked(viewer, 0, sid),
                "Comment", sign == null ? 0 : count("aimComments", "Sid", sid, false), "SignType", sign == null ? 0 : sign.get("SignType")));
        return row;
    }

    private boolean listed(Map<String, Object> aim) {
        int state = num(aim.get("State"));
        return state != UNPAID && state != CHECKING;
    }

    private Map<String, Object> latestSign(Map<String, Object> aim) {
        List<Map<String, Object>> signs = signsOf(aim);
        return signs.isEmpty() ? null : signs.get(signs.size() - 1);
    }

    // ---- lists

    /** The caller's own goals, newest first: version 1 (the my-goals tab) leaves out those moved to history. */
    private Envelope myTarget(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        boolean all = r.getInt("version", 1) != 1;
        List<Map<String, Object>> mine = store().where("aims", a -> a.get("Uid").equals(u.get("Uid")) && num(a.get("State")) != UNPAID
                && (all || !(Boolean) a.get("Hidden")));
        Collections.reverse(mine);
        List<Map<String, Object>> rows = page(mine, r).stream().map(this::myGoalRow).collect(Collectors.toList());
        return Envelope.ok().data(rows).count(mine.size());
    }

    /**
     * The square: type 1 the latest sign-ins, 2 the same, most liked and commented first, 3 the goals the caller
     * watches (isHistory 1: those that ended) with their latest sign-in.
     */
    private Envelope aimsList(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        Object viewer = u == null ? null : u.get("Uid");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (r.getInt("type", 1) == 3) {
            if (u == null) {
                return Envelope.fail("请先登录");
            }
            boolean history = r.getInt("isHistory", 0) == 1;
            List<Map<String, Object>> watched = store().where("aimOnlooks", o -> o.get("Uid").equals(viewer));
            Collections.reverse(watched);
            for (Map<String, Object> o : watched) {
                Map<String, Object> aim = aim(num(o.get("Aid")));
                if (aim != null) {
                    settle(aim);
                    if (history == (num(aim.get("State")) == SUCCEEDED || num(aim.get("State")) == FAILED)) {
                        rows.add(cardRow(aim, latestSign(aim), viewer));
                    }
                }
            }
        } else {
            for (Map<String, Object> s : store().table("aimSigns")) {
                Map<String, Object> aim = aim(num(s.get("Aid")));
                if (aim != null && listed(aim)) {
                    rows.add(cardRow(aim, s, viewer));
                }
            }
            rows.sort(Comparator.comparing(x -> String.valueOf(x.get("SignTime"))));
            Collections.reverse(rows);
            if (r.getInt("type", 1) == 2) {
                rows.sort(Comparator.comparingInt(x -> -(num(x.get("Likes")) + num(x.get("Comment")))));
            }
        }
        return Envelope.ok().data(page(rows, r)).count(rows.size());
    }

    /** Goals by words of their name or tag, by a hot tag, or (other) those whose tag is no hot tag. */
    private Envelope search(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        String name = r.get("name").trim(), tag = r.get("tag").trim();
        boolean other = Boolean.parseBoolean(r.get("other"));
        List<Object> hot = hotTags().stream().map(t -> t.get("Name")).collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> aim : store().table("aims")) {
            String title = String.valueOf(aim.get("Title")), aimTag = String.valueOf(aim.get("Tag"));
            boolean byTag = other ? !hot.contains(aimTag) : tag.isEmpty() || tag.equals(aimTag);
            boolean byName = name.isEmpty() || title.contains(name) || aimTag.contains(name);
            if (listed(aim) && byTag && byName && (!name.isEmpty() || !tag.isEmpty())) {
                rows.add(cardRow(aim, latestSign(aim), u == null ? null : u.get("Uid")));
            }
        }
        Collections.reverse(rows);
        return Envelope.ok().data(page(rows, r)).count(rows.size());
    }

    // ---- signing in

    /**
     * The owner's sign-in of the day (type 1) or rest day (type 2): once a day, a second one the same day only
     * changes the first. ret_data tells the day and onlookers, pointAdd the points gained; ret_count is 1 when
     * this sign-in completes the goal.
     */
    private Envelope sign(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        Map<String, Object> aim = aim(r.getInt("aid", 0));
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        if (aim == null || !aim.get("Uid").equals(u.get("Uid"))) {
            return Envelope.fail("目标不存在");
        }
        settle(aim);
        if (num(aim.get("State")) != RUNNING) {
            return Envelope.fail(num(aim.get("State")) == FAILED ? "目标已挑战失败" : num(aim.get("State")) == SUCCEEDED ? "目标已完成" : "目标还未生效");
        }
        if (LocalDate.now().isBefore(day(aim.get("StartTime")))) {
            return Envelope.fail("目标明天才开始，明天再来签到吧");
        }
        int type = r.getInt("type", 1) == 2 ? 2 : 1;
        Map<String, Object> today = todaySign(aim);
        if (type == 2 && (today == null || num(today.get("SignType")) != 2) && restLeft(aim) <= 0) {
            return Envelope.fail("休假天数已用完");
        }
        int gain = 0;
        if (today == null) {
            today = store().insert("aimSigns", "Sid", Store.row("Aid", aim.get("Aid"), "Uid", u.get("Uid"), "SignTime", UsersHandler.now(),
                    "Today", (int) ChronoUnit.DAYS.between(day(aim.get("StartTime")), LocalDate.now()) + 1));
            if (type == 1) {
                gain = SIGN_GAIN;
                addPoints(u, gain, "目标签到：" + aim.get("Title"));
            }
        }
        today.putAll(Store.row("SignType", type, "Content", r.get("context"), "Src", r.get("src"), "SrcMin", r.get("srcmin"),
                "Feel", r.getInt("Feel", 0), "Motto", r.get("Motto"), "Bg", r.get("Bg")));
        settle(aim);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(Store.row("Title", aim.get("Title"), "SignDay", signDays(aim, 1), "Onlooks", count("aimOnlooks", "Aid", aim.get("Aid"), false), "pointAdd", gain));
        return Envelope.ok().data(data).count(num(aim.get("State")) == SUCCEEDED ? 1 : 0).object(0).msg("签到成功");
    }

    /**
     * A goal with its owner and its days, newest first: sign-ins (1), rest days (2) and forgotten days (3).
     * Onlookers other than the owner see the sign-ins only.
     */
    private Envelope detail(Request r) {
        Map<String, Object> aim = aim(r.getInt("aid", 0));
        if (aim == null || num(aim.get("State")) == UNPAID) {
            return Envelope.fail("目标不存在");
        }
        settle(aim);
        Map<String, Object> u = userById(r.get("uid"));
        Object viewer = u == null ? null : u.get("Uid");
        Map<String, Object> row = new LinkedHashMap<>();
        putUser(row, userById(aim.get("Uid")));
        int state = num(aim.get("State"));
        row.putAll(Store.row("Aid", aim.get("Aid"), "Title", aim.get("Title"), "Intro", aim.get("Intro"), "Proportion", aim.get("Proportion"),
                "Integral", aim.get("Integral"), "SignDay", signDays(aim, 1), "ChallenDay", aim.get("ChallenDay"),
                "StartTime", aim.get("StartTime"), "EndTime", aim.get("EndTime"), "SumVacaDay", aim.get("SumVacaDay"),
                "RemaVacaDay", Math.max(0, restLeft(aim)), "Overage", aim.get("Balance"), "Tag", aim.get("Tag"),
                "onlookNum", count("aimOnlooks", "Aid", aim.get("Aid"), false),
                "completion", state == SUCCEEDED ? 1 : state == FAILED ? -1 : state == CHECKING ? 9 : 0,
                "isOnLook", watching(viewer, aim.get("Aid")), "failReas", aim.get("FailReas"), "forgetDay", forgotten(aim),
                "RunningDay", Math.max(0, ChronoUnit.DAYS.between(day(aim.get("StartTime")), LocalDate.now()) + 1)));
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map<String, Object> s : signsOf(aim)) {
            days.add(Store.row("Sid", s.get("Sid"), "Aid", s.get("Aid"), "Content", s.get("Content"), "SignTime", s.get("SignTime"),
                    "Today", s.get("Today"), "Src", s.get("Src"), "SrcMin", s.get("SrcMin"), "Likes", count("aimLikes", "Oid", s.get("Sid"), false),
                    "SignType", s.get("SignType"), "ReplyNum", count("aimComments", "Sid", s.get("Sid"), false),
                    "isLike", liked(viewer, 0, s.get("Sid")), "srcD", 0, "Feel", s.get("Feel"), "Motto", s.get("Motto")));
        }
        if (aim.get("Uid").equals(viewer)) {
            LocalDate start = day(aim.get("StartTime"));
            for (LocalDate d = start; d.isBefore(LocalDate.now()) && d.isBefore(day(aim.get("EndTime"))); d = d.plusDays(1)) {
                String ds = d.toString();
                if (days.stream().noneMatch(s -> String.valueOf(s.get("SignTime")).startsWith(ds))) {
                    days.add(Store.row("Sid", 0, "Aid", aim.get("Aid"), "Content", "", "SignTime", ds + " 23:59:59",
                            "Today", (int) ChronoUnit.DAYS.between(start, d) + 1, "Src", "", "SrcMin", "", "Likes", 0, "SignType", 3,
                            "ReplyNum", 0, "isLike", false, "srcD", 0, "Feel", 0, "Motto", ""));
                }
            }
        }
        days.sort(Comparator.comparing(s -> String.valueOf(s.get("SignTime"))));
        Collections.reverse(days);
        row.put("signInfo", days);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(row);
        return Envelope.ok().data(data);
    }

    /** A sign-in with its goal, its owner and a page of its comments, each with the replies to it. */
    private Envelope signDetail(Request r) {
        int sid = r.getInt("sid", 0);
        Map<String, Object> s = store().first("aimSigns", x -> num(x.get("Sid")) == sid);
        Map<String, Object> aim = s == null ? null : aim(num(s.get("Aid")));
        if (aim == null) {
            return Envelope.fail("签到不存在");
        }
        settle(aim);
        Map<String, Object> u = userById(r.get("uid"));
        Object viewer = u == null ? null : u.get("Uid");
        Map<String, Object> row = new LinkedHashMap<>();
        putUser(row, userById(aim.get("Uid")));
        List<Map<String, Object>> top = store().where("aimComments", c -> c.get("Sid").equals(s.get("Sid")) && num(c.get("parentId")) == 0);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : page(top, r)) {
            Map<String, Object> cu = userById(c.get("CUid"));
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> reply : store().where("aimComments", x -> num(x.get("parentId")) == num(c.get("Cid")))) {
                Map<String, Object> ru = userById(reply.get("CUid"));
                replies.add(Store.row("Type", 1, "IsAuthor", aim.get("Uid").equals(reply.get("CUid")), "NickName", ru.get("NickName"),
                        "Content", reply.get("Content"), "PreIsAuthor", aim.get("Uid").equals(c.get("CUid")), "PreNickName", cu.get("NickName"), "PreType", 0));
            }
            comments.add(Store.row("Cid", c.get("Cid"), "CUid", c.get("CUid"), "Content", c.get("Content"), "CreateTime", c.get("CreateTime"),
                    "parentId", 0, "RAvator", cu.get("Avator"), "Age", cu.get("Age"), "Province", cu.get("Province"), "RUType", cu.get("Type"),
                    "RNikeName", cu.get("NickName"), "RLike", liked(viewer, 1, c.get("Cid")), "ReplyLikes", likesOf(1, c.get("Cid")),
                    "Type", 0, "CommentNum", replies.size(), "Comment", replies, "Gender", cu.get("Gender")));
        }
        row.putAll(Store.row("Motto", s.get("Motto"), "Aid", aim.get("Aid"), "Title", aim.get("Title"), "Intro", aim.get("Intro"),
                "SignDay", signDays(aim, 1), "Proportion", aim.get("Proportion"), "ChallenDay", aim.get("ChallenDay"),
                "RemaVacaDay", Math.max(0, restLeft(aim)), "SumVacaDay", aim.get("SumVacaDay"), "StartTime", aim.get("StartTime"),
                "Integral", aim.get("Integral"), "Likes", likesOf(0, s.get("Sid")), "IsLike", liked(viewer, 0, s.get("Sid")),
                "isOnLook", watching(viewer, aim.get("Aid")), "Overage", ((Number) aim.get("Balance")).intValue(), "SignTime", s.get("SignTime"),
                "Content", s.get("Content"), "Src", s.get("Src"), "SrcMin", s.get("SrcMin"), "SignNum", signDays(aim, 1), "Sid", s.get("Sid"),
                "IsEnd", num(aim.get("State")) == SUCCEEDED || num(aim.get("State")) == FAILED, "SignType", s.get("SignType"),
                "CommentNum", top.size(), "Commemt", comments, "Today", s.get("Today"), "Feel", s.get("Feel")));
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(row);
        return Envelope.ok().data(data).count(top.size());
    }

    private int likesOf(int type, Object oid) {
        return store().where("aimLikes", l -> num(l.get("Type")) == type && l.get("Oid").equals(oid)).size();
    }

    // ---- comments, likes, onlookers

    /** A comment on a sign-in (type 0), or a reply to a comment (type 1, rcid); the first one of a day on another's sign-in gains points. */
    private Envelope comment(Request r) {
        Map<String, Object> u = userById(r.get("cuid"));
        int sid = r.getInt("sid", 0), rcid = r.getInt("type", 0) == 1 ? r.getInt("rcid", 0) : 0;
        Map<String, Object> s = store().first("aimSigns", x -> num(x.get("Sid")) == sid);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        if (s == null || r.get("context").trim().isEmpty()) {
            return Envelope.fail(s == null ? "签到不存在" : "评论内容不能为空");
        }
        Map<String, Object> parent = store().first("aimComments", c -> num(c.get("Cid")) == rcid);
        if (rcid > 0 && parent == null) {
            return Envelope.fail("评论不存在");
        }
        String day = LocalDate.now().toString();
        boolean first = !s.get("Uid").equals(u.get("Uid")) && store().first("aimComments", c -> c.get("CUid").equals(u.get("Uid"))
                && !c.get("OwnerUid").equals(u.get("Uid")) && String.valueOf(c.get("CreateTime")).startsWith(day)) == null;
        Map<String, Object> c = store().insert("aimComments", "Cid", Store.row("Sid", s.get("Sid"), "Aid", s.get("Aid"), "CUid", u.get("Uid"),
                "OwnerUid", s.get("Uid"), "Content", r.get("context").trim(), "CreateTime", UsersHandler.now(), "parentId", rcid));
        Object to = rcid > 0 ? parent.get("CUid") : s.get("Uid");
        if (!to.equals(u.get("Uid"))) {
            message(to, u.get("Uid"), 2, 1, num(s.get("Sid")), r.get("context").trim());
        }
        if (first) {
            addPoints(u, COMMENT_GAIN, "评论目标签到");
        }
        return Envelope.ok().count(first ? COMMENT_GAIN : 0).msg("评论成功").object(c.get("Cid"));
    }

    /** A like of a sign-in (type 0, sid) or of a comment (type 1, sid is its cid): once each; the owner hears of it. */
    private Envelope like(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        int type = r.getInt("type", 0), oid = r.getInt("sid", 0);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        Map<String, Object> target = type == 1 ? store().first("aimComments", c -> num(c.get("Cid")) == oid)
                : store().first("aimSigns", x -> num(x.get("Sid")) == oid);
        if (target == null) {
            return Envelope.fail("内容不存在");
        }
        if (liked(u.get("Uid"), type, target.get(type == 1 ? "Cid" : "Sid"))) {
            return Envelope.fail("您已经点过赞了");
        }
        store().insert("aimLikes", "Id", Store.row("Uid", u.get("Uid"), "Type", type, "Oid", target.get(type == 1 ? "Cid" : "Sid"), "CreateTime", UsersHandler.now()));
        Object owner = target.get(type == 1 ? "CUid" : "Uid");
        if (!owner.equals(u.get("Uid"))) {
            message(owner, u.get("Uid"), 2, 2, num(type == 1 ? target.get("Sid") : oid), type == 1 ? "赞了你的评论" : "赞了你的签到");
        }
        return Envelope.ok().msg("点赞成功");
    }

    /** Watching another's goal, while it has room; ret_object tells how many watch it and how many may. */
    private Envelope onlook(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> aim = aim(r.getInt("aid", 0));
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        if (aim == null || !listed(aim)) {
            return Envelope.fail("目标不存在");
        }
        int now = count("aimOnlooks", "Aid", aim.get("Aid"), false);
        if (aim.get("Uid").equals(u.get("Uid"))) {
            return Envelope.fail("自己不能围观自己的目标");
        }
        if (watching(u.get("Uid"), aim.get("Aid"))) {
            return Envelope.fail("您已经围观了这个目标");
        }
        if (now >= MAX_ONLOOK) {
            return Envelope.fail("围观名额已满");
        }
        store().insert("aimOnlooks", "Id", Store.row("Uid", u.get("Uid"), "Aid", aim.get("Aid"), "CreateTime", UsersHandler.now()));
        message(aim.get("Uid"), u.get("Uid"), 2, 4, num(aim.get("Aid")), "围观了你的目标「" + aim.get("Title") + "」");
        Map<String, Object> counts = new HashMap<>(Store.row("nowCount", now + 1, "maxOnlook", MAX_ONLOOK));
        return Envelope.ok().object(counts).msg("围观成功");
    }

    private Envelope cancelOnlook(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        int aid = r.getInt("aid", 0);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        boolean removed = store().table("aimOnlooks").removeIf(o -> o.get("Uid").equals(u.get("Uid")) && num(o.get("Aid")) == aid);
        return removed ? Envelope.ok().msg("已取消围观") : Envelope.fail("您没有围观这个目标");
    }

    /** Who watches a goal, newest first. */
    private Envelope onlookUsers(Request r) {
        int aid = r.getInt("aid", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : store().where("aimOnlooks", x -> num(x.get("Aid")) == aid)) {
            Map<String, Object> row = new LinkedHashMap<>();
            putUser(row, userById(o.get("Uid")));
            row.put("New", String.valueOf(o.get("CreateTime")).startsWith(LocalDate.now().toString()) ? 1 : 0);
            rows.add(0, row);
        }
        return Envelope.ok().data(page(rows, r)).count(rows.size());
    }

    // ---- the owner's changes

    private Map<String, Object> ownAim(Request r, boolean checked) {
        Map<String, Object> u = checked ? user(r) : userById(r.get("uid"));
        Map<String, Object> aim = aim(r.getInt("aid", 0));
        return u == null || aim == null || !aim.get("Uid").equals(u.get("Uid")) ? null : aim;
    }

    private Envelope modifyTag(Request r) {
        Map<String, Object> aim = ownAim(r, true);
        int tagId = r.getInt("tagId", 0);
        Map<String, Object> tag = hotTags().stream().filter(t -> num(t.get("Tid")) == tagId).findFirst().orElse(null);
        if (aim == null || tag == null) {
            return Envelope.fail("修改失败");
        }
        aim.put("Tag", tag.get("Name"));
        return Envelope.ok().msg("修改成功");
    }

    private Envelope modifyIntro(Request r) {
        Map<String, Object> aim = ownAim(r, false);
        if (aim == null) {
            return Envelope.fail("修改失败");
        }
        aim.put("Intro", r.get("intro"));
        return Envelope.ok().msg("修改成功");
    }

    /** Deleting a goal is for VIP users; its stake is not given back. */
    private Envelope delAim(Request r) {
        Map<String, Object> aim = ownAim(r, true);
        if (aim == null) {
            return Envelope.fail("删除失败");
        }
        if (num(userById(aim.get("Uid")).get("Type")) != 2) {
            return Envelope.fail("删除目标是VIP特权");
        }
        store().table("aims").remove(aim);
        store().table("aimOnlooks").removeIf(o -> o.get("Aid").equals(aim.get("Aid")));
        return Envelope.ok().msg("删除成功");
    }

    /** Moves an ended goal out of the my-goals tab into the history. */
    private Envelope hideFinished(Request r) {
        Map<String, Object> aim = ownAim(r, false);
        if (aim != null) {
            settle(aim);
        }
        if (aim == null || num(aim.get("State")) != SUCCEEDED && num(aim.get("State")) != FAILED) {
            return Envelope.fail("只有已结束的目标可以移至历史");
        }
        aim.put("Hidden", true);
        return Envelope.ok().msg("已移至历史目标");
    }
}
