// Part of the server replacement (see AppServer): Ajax/MottoHandler.ashx. The users' mottos are rows of table
// motto with the JSON names of the motto beans (Mid, Uid, Content, CreateTime, LikeCount, IsTop, IsEnabled,
// IsShare); the daily pictures, the motto share backgrounds and the wallpapers are the operator's (data file).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MottoHandler extends Handler {
    MottoHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getrecommendmotto":
                return recommend();
            case "getpastmotto":
                return past(r);
            case "getmottoimg":
                return Envelope.ok().data(dayPicture(r.get("date"), r.getInt("isvip", 0) == 1));
            case "getmymotto":
                return myMottos(r);
            case "updatemotto":
                return update(r);
            case "getwallpaperlist":
                return Envelope.ok().data(operator("wallpapers", 1));
            case "getmottoshareimglist":
                return Envelope.ok().data(operator("mottoShareImgs", 0));
            case "gettodaymotto":
                return todayMottos(r);
            case "putmotto":
                return putMotto(r);
            case "mottolike":
                return likeMotto(r);
            default:
                return unknown(r);
        }
    }

    /** The operator's pictures of a data file list, of one Type (0: all). */
    private List<JsonElement> operator(String key, int type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            if (type == 0 || e.getAsJsonObject().get("Type").getAsInt() == type) {
                out.add(e);
            }
        }
        return out;
    }

    /** The picture of a day (yyyy-MM-dd): the operator's daily pictures are taken in turn, VIP ones only for VIPs. */
    private List<JsonObject> dayPicture(String date, boolean vip) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonElement> pics = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("mottoImgs")) {
            if (vip || e.getAsJsonObject().get("IsVip").getAsInt() == 0) {
                pics.add(e);
            }
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return out;
        }
        if (!pics.isEmpty()) {
            JsonObject pic = pics.get((int) (day.toEpochDay() % pics.size())).getAsJsonObject().deepCopy();
            pic.addProperty("Time", date + " 00:00:00");
            out.add(pic);
        }
        return out;
    }

    /** The mottos written on a day (yyyy-MM-dd), the recommended first: the top one, then the most liked, then the earliest. */
    List<Map<String, Object>> ofDay(String day) {
        List<Map<String, Object>> out = store().where("motto", m -> String.valueOf(m.get("CreateTime")).startsWith(day)
                && !Boolean.FALSE.equals(m.get("IsEnabled")));
        out.sort(Comparator.<Map<String, Object>, Boolean>comparing(m -> !Boolean.TRUE.equals(m.get("IsTop")))
                .thenComparing(m -> -num(m.getOrDefault("LikeCount", 0))).thenComparing(m -> String.valueOf(m.get("CreateTime"))));
        return out;
    }

    /** Today's recommended motto with today's picture, or none before anyone wrote one today. */
    private Envelope recommend() {
        String today = LocalDate.now().toString();
        List<Map<String, Object>> day = ofDay(today);
        if (day.isEmpty()) {
            return Envelope.ok();
        }
        Map<String, Object> m = day.get(0);
        Map<String, Object> u = userById(m.get("Uid"));
        List<JsonObject> pic = dayPicture(today, false);
        return Envelope.ok().object(Store.row("Mid", m.get("Mid"), "Content", m.get("Content"), "CreateTime", m.get("CreateTime"),
                "NickName", u == null ? "" : u.get("NickName"), "reqTime", System.currentTimeMillis(),
                "RecMottoImg", pic.isEmpty() ? "" : pic.get(0).get("Src").getAsString()));
    }

    /**
     * The days before today on which mottos were written, newest first: each the day's recommended motto with the day's
     * picture, and under Today how many the caller (id) wrote that day.
     */
    private Envelope past(Request r) {
        String today = LocalDate.now().toString();
        java.util.TreeSet<String> days = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (Map<String, Object> m : store().table("motto")) {
            String day = String.valueOf(m.get("CreateTime")).substring(0, 10);
            if (day.compareTo(today) < 0) {
                days.add(day);
            }
        }
        Map<String, Object> me = userById(r.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String day : days) {
            List<Map<String, Object>> written = ofDay(day);
            if (written.isEmpty()) {
                continue;
            }
            Map<String, Object> m = written.get(0);
            Map<String, Object> author = userById(m.get("Uid"));
            long mine = written.stream().filter(x -> me != null && me.get("Uid").equals(x.get("Uid"))).count();
            List<JsonObject> pic = dayPicture(day, false);
            out.add(Store.row("Mid", m.get("Mid"), "Content", m.get("Content"), "CreateTime", m.get("CreateTime"),
                    "NickName", author == null ? "" : author.get("NickName"), "Src", pic.isEmpty() ? "" : pic.get(0).get("Src").getAsString(),
                    "Today", Store.row("Avator", me == null ? "" : me.get("Avator"), "NickName", me == null ? "" : me.get("NickName"), "Count", mine)));
        }
        return Envelope.ok().data(page(out, r)).count(out.size());
    }

    /** A page of the caller's own mottos, newest first. */
    private Envelope myMottos(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : store().where("motto", m -> u.get("Uid").equals(m.get("Uid")))) {
            Map<String, Object> row = new LinkedHashMap<>(Store.row("LikeCount", 0, "IsTop", false, "IsEnabled", true, "IsShare", false));
            row.putAll(m);
            all.add(0, row);
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /** The caller changes the words of an own motto of today. */
    private Envelope update(Request r) {
        Map<String, Object> u = user(r);
        String content = r.get("content").trim();
        Map<String, Object> m = u == null ? null : store().first("motto", x -> u.get("Uid").equals(x.get("Uid"))
                && r.get("mid").equals(String.valueOf(x.get("Mid"))));
        if (m == null || content.isEmpty() || !String.valueOf(m.get("CreateTime")).startsWith(LocalDate.now().toString())) {
            return Envelope.fail(u == null ? "请先登录" : m == null ? "格言不存在" : content.isEmpty() ? "请输入格言" : "只能修改当天的格言");
        }
        m.put("Content", content);
        return Envelope.ok().msg("修改成功");
    }

    /**
     * The mottos of a day (datetime, else today) in ret_data[0] as the motto screens read them: the recommended one, the
     * caller's (id) and a page of all; ret_count is how many were written that day.
     */
    private Envelope todayMottos(Request r) {
        String day = r.get("datetime").isEmpty() ? LocalDate.now().toString() : r.get("datetime").substring(0, Math.min(10, r.get("datetime").length()));
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : ofDay(day)) {
            all.add(shown(this, m, r.get("id"), false));
            if (r.get("id").equals(String.valueOf(m.get("Uid")))) {
                mine.add(all.get(all.size() - 1));
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(Store.row("recommend", all.isEmpty() ? null : all.get(0), "MyMotto", mine, "AllMotto", page(all, r)));
        return Envelope.ok().data(data).count(all.size());
    }

    /** The caller (id) writes a motto, which is also a focus feeling; the first of a day gains the daily task's points (ret_count). */
    private Envelope putMotto(Request r) {
        Map<String, Object> u = userById(r.get("id"));
        String content = r.get("content").trim();
        if (u == null || content.isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "请输入内容");
        }
        store().insert("motto", "Mid", Store.row("Uid", u.get("Uid"), "Content", content, "CreateTime", UsersHandler.now(), "LikeCount", 0,
                "IsTop", false, "IsEnabled", true, "IsShare", false));
        return Envelope.ok().count(TodoHandler.dayTask(this, u, 3)).msg("发布成功");
    }

    /** The caller (id) likes a motto (mid), once. */
    private Envelope likeMotto(Request r) {
        Map<String, Object> u = userById(r.get("id"));
        Map<String, Object> m = store().first("motto", x -> r.get("mid").equals(String.valueOf(x.get("Mid"))));
        if (u == null || m == null) {
            return Envelope.fail(u == null ? "请先登录" : "格言不存在");
        }
        if (store().first("mottoLikes", l -> u.get("Uid").equals(l.get("Uid")) && m.get("Mid").equals(l.get("Mid"))) != null) {
            return Envelope.fail("已经点过赞了");
        }
        store().insert("mottoLikes", "Id", Store.row("Mid", m.get("Mid"), "Uid", u.get("Uid"), "CreateTime", UsersHandler.now()));
        m.put("LikeCount", num(m.getOrDefault("LikeCount", 0)) + 1);
        return Envelope.ok().count(num(m.get("LikeCount"))).msg("点赞成功");
    }

    /** A motto as the lists show it: with its writer's name, picture and kind (Type), and whether the viewer (a uid) liked it, as 1/0 where the bean reads a number. */
    static Map<String, Object> shown(Handler h, Map<String, Object> m, String viewer, boolean likeAsNumber) {
        Map<String, Object> u = h.userById(m.get("Uid"));
        boolean liked = h.store().first("mottoLikes", l -> viewer.equals(String.valueOf(l.get("Uid"))) && m.get("Mid").equals(l.get("Mid"))) != null;
        Map<String, Object> row = new LinkedHashMap<>(Store.row("LikeCount", 0, "IsTop", false, "IsShare", false));
        row.putAll(m);
        row.putAll(Store.row("Type", u == null ? 1 : u.get("Type"), "NickName", u == null ? "" : u.get("NickName"),
                "Avator", u == null ? "" : u.get("Avator"), "IsLike", likeAsNumber ? (Object) (liked ? 1 : 0) : liked));
        return row;
    }
}
