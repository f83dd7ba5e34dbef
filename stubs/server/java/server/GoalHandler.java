// Part of the server replacement (see AppServer): Ajax/GoalHandler.ashx, the team goals: a team's days (preparing,
// running, ended), its members and their own goals, their daily sign-ins (or rest days), the comments on those, the
// team's discussion, likes and reports, and each member's plan for the day.
package server;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GoalHandler extends Handler {
    /** A team's phases, and a member's own state when the rest days run out. */
    static final int PREPARING = 0, RUNNING = 1, ENDED = 2, FAILED = -1;
    /** What a sign-in is (as TeamSignActivity sends it) and how the team's feed tells its rows apart. */
    static final int SIGN = 1, REST = 2, ROW_CHAT = 1, ROW_REST = 2, ROW_SIGN = 3;
    /** TeamGoalLike's kinds: like a team, report a team, like a sign-in or post, report a post or comment. */
    static final int LIKE_TEAM = 300, REPORT_TEAM = 301, LIKE_POST = 302, REPORT_POST = 303;

    GoalHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "create":
                return create(r);
            case "goalteamdetail":
                return detail(r);
            case "getgoallist":
                return goalList(r);
            case "search":
                return search(r);
            case "jointeam":
                return join(r);
            case "forcebegin":
                return forceBegin(r);
            case "myteamgoal":
                return myTeamGoal(r);
            case "getteammember":
                return members(r);
            case "goalsign":
                return sign(r);
            case "getsignlist":
                return feed(r);
            case "goalsigndetail":
                return signDetail(r);
            case "goalcomment":
                return comment(r);
            case "chat":
                return chat(r);
            case "getchatdetail":
                return chatDetail(r);
            case "delchat":
                return delChat(r);
            case "teamgoallike":
                return like(r);
            case "getaimplantemplate":
            case "createaimplantemplate":
            case "updateaimplantemplate":
            case "delaimplantemplate":
            case "updateaimplan":
                return plan(r);
            default:
                return unknown(r);
        }
    }

    // ---- a team and its days

    private Map<String, Object> team(int tid) {
        return store().first("teams", t -> num(t.get("Tid")) == tid);
    }

    private static LocalDate day(Object time) {
        return LocalDate.parse(String.valueOf(time).substring(0, 10));
    }

    /** The first running day: the day the team was set up (TimePre) plus its days of preparation. */
    private static LocalDate runStart(Map<String, Object> t) {
        return day(t.get("TimePre")).plusDays(num(t.get("DayPre")));
    }

    /** The team's phase by today's date: preparing before the first running day, ended after its running days. */
    static int state(Map<String, Object> t) {
        LocalDate today = LocalDate.now(), start = runStart(t);
        return today.isBefore(start) ? PREPARING : today.isBefore(start.plusDays(num(t.get("DayRun")))) ? RUNNING : ENDED;
    }

    /** The running day it is (from 1), as far as the team's running days go; 0 while preparing. */
    private static int days(Map<String, Object> t) {
        long d = ChronoUnit.DAYS.between(runStart(t), LocalDate.now()) + 1;
        return (int) Math.max(0, Math.min(d, num(t.get("DayRun"))));
    }

    private List<Map<String, Object>> membersOf(Map<String, Object> t) {
        return store().where("teamMembers", m -> m.get("Tid").equals(t.get("Tid")));
    }

    private Map<String, Object> member(Map<String, Object> t, Object uid) {
        String id = String.valueOf(uid);
        return store().first("teamMembers", m -> m.get("Tid").equals(t.get("Tid")) && id.equals(String.valueOf(m.get("Uid"))));
    }

    private List<Map<String, Object>> signsOf(Map<String, Object> m) {
        return store().where("teamSigns", s -> s.get("Gid").equals(m.get("Gid")));
    }

    private Map<String, Object> signOn(Map<String, Object> m, LocalDate d) {
        return signsOf(m).stream().filter(s -> day(s.get("SignTime")).equals(d)).findFirst().orElse(null);
    }

    /** Rest days a member has used: those taken, and each running day before today (since joining) left unsigned. */
    private int restUsed(Map<String, Object> t, Map<String, Object> m) {
        LocalDate joined = day(m.get("JoinTime")), start = runStart(t);
        LocalDate from = joined.isAfter(start) ? joined : start, end = start.plusDays(num(t.get("DayRun")));
        LocalDate last = LocalDate.now().isBefore(end) ? LocalDate.now() : end;
        long missed = 0;
        for (LocalDate d = from; d.isBefore(last); d = d.plusDays(1)) {
            missed += signOn(m, d) == null ? 1 : 0;
        }
        return (int) (missed + signsOf(m).stream().filter(s -> num(s.get("Type")) == REST).count());
    }

    /** A member's own state: the team's phase, or failed once more rest days are used than the team allows. */
    private int memberState(Map<String, Object> t, Map<String, Object> m) {
        int state = state(t);
        return state != PREPARING && restUsed(t, m) > num(t.get("DayRest")) ? FAILED : state;
    }

    private String tagName(Object tagId) {
        for (JsonElement e : server.data.getAsJsonArray("hotTags")) {
            if (e.getAsJsonObject().get("Tid").getAsInt() == num(tagId)) {
                return e.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }

    private Map<String, Object> likeOf(Object uid, int type, Object id) {
        String u = String.valueOf(uid);
        return store().first("teamLikes", l -> u.equals(String.valueOf(l.get("Uid"))) && num(l.get("Type")) == type && l.get("TargetId").equals(id));
    }

    private int likes(int type, Object id) {
        return store().where("teamLikes", l -> num(l.get("Type")) == type && l.get("TargetId").equals(id)).size();
    }

    /** A team as the cards and the detail read it, with what is counted for it today, for the user asking. */
    private Map<String, Object> teamRow(Map<String, Object> t, Object uid) {
        Map<String, Object> row = new LinkedHashMap<>(t);
        List<Map<String, Object>> members = membersOf(t);
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> signs = store().where("teamSigns", s -> s.get("Tid").equals(t.get("Tid")));
        Map<String, Object> lastPic = signs.stream().filter(s -> !String.valueOf(s.get("Src")).isEmpty()).reduce((a, b) -> b).orElse(null);
        Map<String, Object> like = likeOf(uid, LIKE_TEAM, t.get("Tid"));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> m : members.subList(0, Math.min(3, members.size()))) {
            Map<String, Object> u = userById(m.get("Uid"));
            shown.add(Store.row("Uid", m.get("Uid"), "NickName", u.get("NickName"), "Avator", u.get("Avator"), "SignDay", signsOf(m).size()));
        }
        row.putAll(Store.row("State", state(t), "Days", days(t), "PersonNum", members.size(),
                "TodaySignNum", (int) members.stream().filter(m -> signOn(m, today) != null).count(),
                "FailedNum", (int) members.stream().filter(m -> memberState(t, m) == FAILED).count(),
                "LastSignTime", signs.isEmpty() ? "" : signs.get(signs.size() - 1).get("SignTime"),
                "LastPicSignId", lastPic == null ? 0 : lastPic.get("Sid"), "LikeNum", likes(LIKE_TEAM, t.get("Tid")),
                "LikeId", like == null ? 0 : like.get("Id"), "ReplyNum", store().where("teamChats", c -> c.get("Tid").equals(t.get("Tid"))).size(),
                "Tag", tagName(t.get("TagId")), "Members", shown));
        return row;
    }

    private Envelope teams(List<Map<String, Object>> all, Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : page(all, r)) {
            out.add(teamRow(t, r.get("uid")));
        }
        return Envelope.ok().count(all.size()).data(out);
    }

    /** Sets up a team goal (TimePre is the day it is set up), with its leader as its first member. */
    private Envelope create(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        String title = r.get("title").trim(), goal = r.get("goal").trim();
        int dayPre = r.getInt("dayPre", -1), dayRun = r.getInt("dayRun", 0), dayRest = r.getInt("dayRest", -1);
        int point = (int) Double.parseDouble(r.get("point").isEmpty() ? "0" : r.get("point"));
        if (title.isEmpty() || goal.isEmpty()) {
            return Envelope.fail("请完善团队名称和目标");
        }
        if (dayPre < 0 || dayRun < 1 || dayRest < 0 || dayRest > dayRun || !r.get("timePre").matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return Envelope.fail("请完善团队时间");
        }
        if (num(u.get("IntegralCount")) < point) {
            return Envelope.fail("梦想豆不足");
        }
        if (point > 0) {
            addPoints(u, -point, "发起团队目标：" + title);
        }
        Map<String, Object> t = store().insert("teams", "Tid", Store.row("Title", title, "Content", r.get("content").trim(),
                "DayPre", dayPre, "DayRun", dayRun, "DayRest", dayRest, "TimePre", r.get("timePre").substring(0, 10) + " 00:00:00",
                "Uid", u.get("Uid"), "Point", (double) point, "Enable", true, "Bg", r.get("bg"), "TagId", r.getInt("tagId", 0),
                "CreateTime", UsersHandler.now()));
        Map<String, Object> m = addMember(t, u, goal);
        paoma(u.get("Uid"), 3, u.get("NickName") + " 发起了团队目标「" + title + "」", num(t.get("Tid")));
        return Envelope.ok().msg("团队目标创建成功").object(Store.row("Tid", t.get("Tid"), "Gid", m.get("Gid")));
    }

    private Map<String, Object> addMember(Map<String, Object> t, Map<String, Object> u, String goal) {
        return store().insert("teamMembers", "Gid", Store.row("Tid", t.get("Tid"), "Uid", u.get("Uid"), "Title", goal,
                "JoinTime", UsersHandler.now()));
    }

    /** A team with the asking user's own goal in it (myGid 0 when not a member) and that goal's plan for today. */
    private Envelope detail(Request r) {
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (t == null) {
            return Envelope.fail("团队目标不存在");
        }
        Map<String, Object> m = member(t, r.get("uid"));
        List<Map<String, Object>> plan = new ArrayList<>();
        if (m != null) {
            plan = plansOf(m);
        }
        return Envelope.ok().object(Store.row("goal", teamRow(t, r.get("uid")), "myGoalState", m == null ? 0 : memberState(t, m),
                "myGid", m == null ? 0 : m.get("Gid"), "Days", days(t), "plan", plan));
    }

    /** The square's team goals still open (preparing or running), of a tag if one is given; hot 2 = most members and likes first. */
    private Envelope goalList(Request r) {
        int tag = r.getInt("tagId", 0);
        List<Map<String, Object>> all = store().where("teams", t -> state(t) != ENDED && (tag <= 0 || num(t.get("TagId")) == tag));
        Comparator<Map<String, Object>> newest = Comparator.comparing(t -> -num(t.get("Tid")));
        all.sort(r.getInt("hot", 0) == 2 ? Comparator.<Map<String, Object>>comparingInt(t -> -membersOf(t).size() - likes(LIKE_TEAM, t.get("Tid"))).thenComparing(newest) : newest);
        return teams(all, r);
    }

    /** By a team's number (its join code) when the keyword is one, else by words in its name or introduction. */
    private Envelope search(Request r) {
        String k = r.get("keyword").trim();
        List<Map<String, Object>> all = store().where("teams", t -> k.matches("\\d+") ? String.valueOf(t.get("Tid")).equals(k)
                : !k.isEmpty() && (String.valueOf(t.get("Title")).contains(k) || String.valueOf(t.get("Content")).contains(k)));
        all.sort(Comparator.comparing(t -> -num(t.get("Tid"))));
        return teams(all, r);
    }

    /** Joins a team once, with one's own goal, while it has not ended; ret_count 1 tells the team has begun. */
    private Envelope join(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        if (t == null || state(t) == ENDED) {
            return Envelope.fail("团队目标已结束");
        }
        if (member(t, u.get("Uid")) != null) {
            return Envelope.fail("您已经加入该团队");
        }
        if (r.get("goal").trim().isEmpty()) {
            return Envelope.fail("还未写下你的目的哦~");
        }
        addMember(t, u, r.get("goal").trim());
        message(t.get("Uid"), u.get("Uid"), 11, 5, num(t.get("Tid")), u.get("NickName") + " 加入了团队「" + t.get("Title") + "」");
        return Envelope.ok().msg("加入成功").count(state(t) == RUNNING ? 1 : 0);
    }

    /** The leader starts a preparing team today: its preparation ends now. */
    private Envelope forceBegin(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (u == null || t == null || !t.get("Uid").equals(u.get("Uid"))) {
            return Envelope.fail("只有团长可以开始目标");
        }
        if (state(t) != PREPARING) {
            return Envelope.fail("团队目标已经开始");
        }
        t.put("DayPre", (int) ChronoUnit.DAYS.between(day(t.get("TimePre")), LocalDate.now()));
        return Envelope.ok().msg("团队目标已开始");
    }

    /** The teams one has joined, newest first, with one's own goal, state and sign-ins. */
    private Envelope myTeamGoal(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> mine = store().where("teamMembers", m -> m.get("Uid").equals(u.get("Uid")));
        mine.sort(Comparator.comparing(m -> -num(m.get("Gid"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : page(mine, r)) {
            Map<String, Object> t = team(num(m.get("Tid")));
            List<Map<String, Object>> signs = signsOf(m);
            out.add(Store.row("Gid", m.get("Gid"), "Title", m.get("Title"), "TeamId", t.get("Tid"), "TeamTitle", t.get("Title"),
                    "Bg", t.get("Bg"), "Content", t.get("Content"), "DayPre", t.get("DayPre"), "DayRun", t.get("DayRun"),
                    "DayRest", t.get("DayRest"), "SignTime", signs.isEmpty() ? "" : signs.get(signs.size() - 1).get("SignTime"),
                    "State", memberState(t, m), "IsTodaySign", signOn(m, LocalDate.now()) != null, "TimePre", t.get("TimePre"),
                    "SignDay", (int) signs.stream().filter(s -> num(s.get("Type")) == SIGN).count()));
        }
        return Envelope.ok().count(mine.size()).data(out);
    }

    /** A team's members in the order they joined, with the minutes each has focused on the team's plans today. */
    private Envelope members(Request r) {
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (t == null) {
            return Envelope.fail("团队目标不存在");
        }
        List<Map<String, Object>> all = membersOf(t);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : page(all, r)) {
            Map<String, Object> u = userById(m.get("Uid"));
            int learn = plansOf(m).stream().mapToInt(x -> num(x.get("ToDoTime"))).sum();
            out.add(Store.row("Uid", m.get("Uid"), "NickName", u.get("NickName"), "Age", u.get("Age"), "Avator", u.get("Avator"), "Learn", learn));
        }
        return Envelope.ok().count(all.size()).data(out);
    }

    // ---- sign-ins and their comments

    /** A member's sign-in (type 1) or rest day (type 2): once a day, only while the team runs and one's goal stands. */
    private Envelope sign(Request r) {
        Map<String, Object> u = user(r);
        int gid = r.getInt("gid", 0);
        Map<String, Object> m = u == null ? null : store().first("teamMembers", x -> num(x.get("Gid")) == gid && x.get("Uid").equals(u.get("Uid")));
        if (m == null) {
            return Envelope.fail(u == null ? "请先登录" : "您还不是团队成员");
        }
        Map<String, Object> t = team(num(m.get("Tid")));
        int type = r.getInt("type", SIGN), state = memberState(t, m);
        if (state != RUNNING) {
            return Envelope.fail(state == PREPARING ? "团队目标还未开始" : state == FAILED ? "您的目标已失败" : "团队目标已结束");
        }
        if (signOn(m, LocalDate.now()) != null) {
            return Envelope.fail("今天已经签到过了");
        }
        if (type == REST && restUsed(t, m) >= num(t.get("DayRest"))) {
            return Envelope.fail("休假天数已用完");
        }
        store().insert("teamSigns", "Sid", Store.row("Gid", m.get("Gid"), "Tid", t.get("Tid"), "Uid", u.get("Uid"),
                "Type", type, "Content", r.get("content"), "Src", r.get("src"), "SrcMin", r.get("srcmin"), "Motto", r.get("Motto"),
                "Feel", r.getInt("Feel", 0), "IsEnd", Boolean.parseBoolean(r.get("IsEnd")), "Bg", r.get("Bg"),
                "SignTime", UsersHandler.now(), "Today", days(t)));
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(Store.row("Title", m.get("Title"), "SignDay", (int) signsOf(m).stream().filter(s -> num(s.get("Type")) == SIGN).count(),
                "Onlooks", 0, "pointAdd", 0));
        return Envelope.ok().msg(type == REST ? "休假成功" : "签到成功").data(data);
    }

    /** A sign-in or a discussion post as a row of the team's feed (and of a sign-in's detail). */
    private Map<String, Object> postRow(Map<String, Object> p, Object uid) {
        boolean chat = p.containsKey("ChatId");
        Object id = chat ? p.get("ChatId") : p.get("Sid");
        Map<String, Object> t = team(num(p.get("Tid")));
        Map<String, Object> u = userById(p.get("Uid")), m = member(t, p.get("Uid"));
        Map<String, Object> like = likeOf(uid, LIKE_POST, id);
        Map<String, Object> row = Store.row("Sid", id, "EventId", id, "Uid", p.get("Uid"), "NickName", u.get("NickName"),
                "Avator", u.get("Avator"), "Age", u.get("Age"), "Gender", u.get("Gender"), "Province", u.get("Province"),
                "IsMember", m == null ? 0 : 1, "Content", p.get("Content"), "Time", chat ? p.get("CreateTime") : p.get("SignTime"),
                "Title", chat || m == null ? "" : m.get("Title"), "Src", chat ? "" : p.get("Src"), "SrcMin", chat ? "" : p.get("SrcMin"),
                "Today", chat ? 0 : p.get("Today"), "Type", chat ? ROW_CHAT : num(p.get("Type")) == REST ? ROW_REST : ROW_SIGN,
                "ReplyNum", chat ? thread(p).size() - 1 : store().where("teamComments", c -> c.get("Sid").equals(id)).size(),
                "Likes", likes(LIKE_POST, id), "LikeId", like == null ? 0 : like.get("Id"));
        row.put("Gid", m == null ? 0 : m.get("Gid"));
        row.put("SignTime", row.get("Time"));
        return row;
    }

    /** The team's feed, newest first: type 0 all, 3 sign-ins, 1 discussion posts (others' rest days go with all). */
    private Envelope feed(Request r) {
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (t == null) {
            return Envelope.fail("团队目标不存在");
        }
        int type = r.getInt("type", 0);
        boolean onlyMember = r.getInt("onlyMember", 0) > 0;
        List<Map<String, Object>> all = new ArrayList<>(store().where("teamSigns", s -> s.get("Tid").equals(t.get("Tid"))));
        all.addAll(store().where("teamChats", c -> c.get("Tid").equals(t.get("Tid")) && num(c.get("ToId")) == 0));
        List<Map<String, Object>> rows = all.stream().map(p -> postRow(p, r.get("uid")))
                .filter(p -> (type == 0 || num(p.get("Type")) == type) && (!onlyMember || num(p.get("IsMember")) > 0))
                .sorted(Comparator.comparing(p -> -num(p.get("Sid")))).collect(Collectors.toList());
        return Envelope.ok().count(rows.size()).data(page(rows, r)).object(t.get("Uid"));
    }

    /** A sign-in or discussion post, by id. */
    private Map<String, Object> post(int id) {
        Map<String, Object> s = store().first("teamSigns", x -> num(x.get("Sid")) == id);
        return s != null ? s : store().first("teamChats", x -> num(x.get("ChatId")) == id);
    }

    private Map<String, Object> person(Map<String, Object> row, Object uid, Map<String, Object> t) {
        Map<String, Object> u = userById(uid);
        row.putAll(Store.row("Uid", uid, "NickName", u.get("NickName"), "Avator", u.get("Avator"), "Age", u.get("Age"),
                "Province", u.get("Province"), "Gender", u.get("Gender"), "IsMember", member(t, uid) == null ? 0 : 1));
        return row;
    }

    /**
     * A sign-in with a page of its comments, each with the replies to it. A discussion post opened here shows its
     * thread as the comments.
     */
    private Envelope signDetail(Request r) {
        Map<String, Object> p = post(r.getInt("sid", 0));
        if (p == null) {
            return Envelope.fail("签到不存在");
        }
        Map<String, Object> t = team(num(p.get("Tid")));
        Map<String, Object> out = postRow(p, r.get("uid"));
        List<Map<String, Object>> top;
        if (p.containsKey("ChatId")) {
            top = threadEntries(p);
        } else {
            top = new ArrayList<>();
            for (Map<String, Object> c : store().where("teamComments", c -> c.get("Sid").equals(p.get("Sid")) && num(c.get("Rcid")) == 0)) {
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> x : store().where("teamComments", x -> num(x.get("Top")) == num(c.get("Cid")))) {
                    replies.add(person(Store.row("Cid", x.get("Cid"), "Sid", x.get("Sid"), "Content", x.get("Content"), "CreateTime", x.get("CreateTime")), x.get("Uid"), t));
                }
                top.add(person(Store.row("Cid", c.get("Cid"), "Sid", c.get("Sid"), "Content", c.get("Content"), "CreateTime", c.get("CreateTime"), "reply", replies), c.get("Uid"), t));
            }
        }
        out.put("reply", page(top, r));
        return Envelope.ok().count(top.size()).object(out);
    }

    /** A comment on a sign-in (type 0), or a reply to a comment (type 1, rcid); on a discussion post, a reply in its thread. */
    private Envelope comment(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> p = post(r.getInt("sid", 0));
        String content = r.get("content").trim();
        if (u == null || p == null || content.isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "评论失败");
        }
        int rcid = r.getInt("type", 0) == 1 ? r.getInt("rcid", 0) : 0;
        if (p.containsKey("ChatId")) {
            return addChat(u, team(num(p.get("Tid"))), rcid > 0 ? rcid : num(p.get("ChatId")), content);
        }
        Map<String, Object> to = rcid > 0 ? store().first("teamComments", c -> num(c.get("Cid")) == rcid) : p;
        if (to == null) {
            return Envelope.fail("评论不存在");
        }
        store().insert("teamComments", "Cid", Store.row("Sid", p.get("Sid"), "Uid", u.get("Uid"), "Rcid", rcid,
                "Top", rcid > 0 ? (num(to.get("Top")) > 0 ? num(to.get("Top")) : rcid) : 0, "Content", content, "CreateTime", UsersHandler.now()));
        if (!to.get("Uid").equals(u.get("Uid"))) {
            message(to.get("Uid"), u.get("Uid"), 11, 1, num(p.get("Tid")), content);
        }
        return Envelope.ok().msg("评论成功");
    }

    // ---- the team's discussion

    /** A post (toId 0) or a reply to a post or reply in the team's discussion, by anyone signed in. */
    private Envelope chat(Request r) {
        Map<String, Object> u = user(r);
        Map<String, Object> t = team(r.getInt("teamId", 0));
        if (u == null || t == null || r.get("content").trim().isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "留言失败");
        }
        return addChat(u, t, r.getInt("toId", 0), r.get("content").trim());
    }

    private Envelope addChat(Map<String, Object> u, Map<String, Object> t, int toId, String content) {
        Map<String, Object> to = toId > 0 ? store().first("teamChats", c -> num(c.get("ChatId")) == toId) : null;
        if (toId > 0 && to == null) {
            return Envelope.fail("留言不存在");
        }
        int root = to == null ? 0 : num(to.get("Root")) > 0 ? num(to.get("Root")) : toId;
        int top = to == null ? 0 : num(to.get("Root")) > 0 ? (num(to.get("Top")) > 0 ? num(to.get("Top")) : toId) : 0;
        store().insert("teamChats", "ChatId", Store.row("Tid", t.get("Tid"), "Uid", u.get("Uid"), "ToId", toId, "Root", root,
                "Top", top, "Content", content, "CreateTime", UsersHandler.now()));
        if (to != null && !to.get("Uid").equals(u.get("Uid"))) {
            message(to.get("Uid"), u.get("Uid"), 11, 1, num(t.get("Tid")), content);
        }
        return Envelope.ok().msg("留言成功");
    }

    /** A post and every reply under it. */
    private List<Map<String, Object>> thread(Map<String, Object> root) {
        return store().where("teamChats", c -> c == root || num(c.get("Root")) == num(root.get("ChatId")));
    }

    /** The direct replies to a post, each with the replies made under it. */
    private List<Map<String, Object>> threadEntries(Map<String, Object> root) {
        Map<String, Object> t = team(num(root.get("Tid")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store().where("teamChats", c -> num(c.get("ToId")) == num(root.get("ChatId")))) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> x : store().where("teamChats", x -> num(x.get("Top")) == num(c.get("ChatId")))) {
                replies.add(person(Store.row("ChatId", x.get("ChatId"), "Cid", x.get("ChatId"), "Content", x.get("Content"), "CreateTime", x.get("CreateTime")), x.get("Uid"), t));
            }
            out.add(person(Store.row("ChatId", c.get("ChatId"), "Cid", c.get("ChatId"), "Content", c.get("Content"), "CreateTime", c.get("CreateTime"), "reply", replies), c.get("Uid"), t));
        }
        return out;
    }

    /** A page of a post's thread: each direct reply as the chat, with the replies under it. */
    private Envelope chatDetail(Request r) {
        Map<String, Object> root = store().first("teamChats", c -> num(c.get("ChatId")) == r.getInt("chatId", 0));
        if (root == null) {
            return Envelope.fail("留言已删除");
        }
        List<Map<String, Object>> all = threadEntries(root), out = new ArrayList<>();
        for (Map<String, Object> e : page(all, r)) {
            Object replies = e.remove("reply");
            out.add(Store.row("chat", e, "reply", replies));
        }
        return Envelope.ok().count(all.size()).data(out);
    }

    /** Deletes one's own post or reply, with everything under it. */
    private Envelope delChat(Request r) {
        Map<String, Object> u = user(r);
        int id = r.getInt("chatId", 0);
        Map<String, Object> c = store().first("teamChats", x -> num(x.get("ChatId")) == id);
        if (u == null || c == null || !c.get("Uid").equals(u.get("Uid"))) {
            return Envelope.fail("只能删除自己的留言");
        }
        store().table("teamChats").removeIf(x -> x == c || num(x.get("Root")) == id || num(x.get("Top")) == id);
        return Envelope.ok().msg("删除成功");
    }

    /** Likes (once each) and reports of teams, sign-ins, posts and comments; a like answers the new count. */
    private Envelope like(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        int type = r.getInt("type", 0), id = r.getInt("id", 0);
        if (type == REPORT_TEAM || type == REPORT_POST) {
            if (store().first("teamReports", x -> x.get("Uid").equals(u.get("Uid")) && num(x.get("Type")) == type && num(x.get("TargetId")) == id) != null) {
                return Envelope.fail("您已经举报过了，我们会尽快处理");
            }
            store().insert("teamReports", "Id", Store.row("Uid", u.get("Uid"), "Type", type, "TargetId", id, "Reason", r.get("content"), "CreateTime", UsersHandler.now()));
            return Envelope.ok().msg("举报成功，我们会尽快处理");
        }
        Map<String, Object> target = type == LIKE_TEAM ? team(id) : type == LIKE_POST ? post(id) : null;
        if (target == null) {
            return Envelope.fail("内容不存在");
        }
        Object key = type == LIKE_TEAM ? target.get("Tid") : target.containsKey("ChatId") ? target.get("ChatId") : target.get("Sid");
        if (likeOf(u.get("Uid"), type, key) != null) {
            return Envelope.fail("您已经点过赞了");
        }
        store().insert("teamLikes", "Id", Store.row("Uid", u.get("Uid"), "Type", type, "TargetId", key, "CreateTime", UsersHandler.now()));
        if (!target.get("Uid").equals(u.get("Uid"))) {
            message(target.get("Uid"), u.get("Uid"), 11, 2, num(target.get("Tid")), type == LIKE_TEAM ? "赞了你的团队目标" : "赞了你的动态");
        }
        return Envelope.ok().msg("点赞成功").count(likes(type, key));
    }

    // ---- a member's plan for the day

    /** A member's plan items (the template) with what is done today. */
    private List<Map<String, Object>> plansOf(Map<String, Object> m) {
        return AimsPlanHandler.plansOf(this, "teamPlans", "teamPlanDone", m.get("Gid"));
    }

    /** The plan template calls, on the caller's own goal in a team (aid is its Gid). */
    private Envelope plan(Request r) {
        Map<String, Object> u = user(r);
        int gid = r.getInt("aid", 0);
        Map<String, Object> m = u == null ? null : store().first("teamMembers", x -> num(x.get("Gid")) == gid && x.get("Uid").equals(u.get("Uid")));
        if (m == null) {
            return Envelope.fail(u == null ? "请先登录" : "您不是团队成员");
        }
        return AimsPlanHandler.plan(this, r, "teamPlans", "teamPlanDone", m.get("Gid"), u.get("Uid"));
    }
}
