// Part of the server replacement (see AppServer): Ajax/CountDownHandler.ashx, each user's countdowns (table
// countdown, the MyCountDownListBean fields) and own countdown categories (table cdCategory, the ClassifyBean fields).
package server;

import java.util.List;
import java.util.Map;

public class CountDownHandler extends Handler {
    CountDownHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        String uid = r.get("uid");
        switch (r.action()) {
            case "getmycdcategory":
                // the countdown categories the user made, in the order made
                return Envelope.ok().data(store().where("cdCategory", c -> uid.equals(String.valueOf(c.get("Uid")))));
            case "getmycountdown": {
                // the user's countdowns, of one category when the app asks for one; all of them when it asks for no page
                String category = r.get("category");
                java.util.List<java.util.Map<String, Object>> mine = store().where("countdown", c -> uid.equals(String.valueOf(c.get("Uid")))
                        && (category.isEmpty() || category.equals(c.get("Category"))));
                return Envelope.ok().data(r.params.containsKey("limit") ? page(mine, r) : mine).count(mine.size());
            }
            case "createcountdown":
                return save(r, null);
            case "updatecountdown":
                return save(r, mine(r, "countdown", "ID"));
            case "delcountdown": {
                Map<String, Object> cd = mine(r, "countdown", "ID");
                if (cd == null) {
                    return Envelope.fail("倒数日不存在");
                }
                store().table("countdown").remove(cd);
                return Envelope.ok().msg("删除成功");
            }
            case "addcountdowncategory":
                return addCategory(r);
            case "modifycountdowncategory":
                return modifyCategory(r);
            default:
                return unknown(r);
        }
    }

    /** The caller's row of a table with the id the app sends, or null (also when the caller isn't signed in). */
    private Map<String, Object> mine(Request r, String table, String idKey) {
        Map<String, Object> u = user(r);
        String id = r.get("id");
        return u == null ? null : store().first(table, x -> id.equals(String.valueOf(x.get(idKey)))
                && String.valueOf(u.get("Uid")).equals(String.valueOf(x.get("Uid"))));
    }

    /** Makes a countdown (cd null) or changes the caller's one; a countdown made the main one (top) ends the others' top. */
    private Envelope save(Request r, Map<String, Object> cd) {
        Map<String, Object> u = user(r);
        if (u == null || cd == null && r.action().equals("updatecountdown")) {
            return Envelope.fail(u == null ? "请先登录" : "倒数日不存在");
        }
        if (r.get("title").trim().isEmpty() || !r.get("targettime").matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return Envelope.fail("请填写标题和时间");
        }
        boolean top = Boolean.parseBoolean(r.get("istop"));
        if (cd == null) {
            cd = store().insert("countdown", "ID", Store.row("Uid", u.get("Uid"), "CreateTime", UsersHandler.now(), "TopTime", "",
                    "Version", r.getInt("version", 1)));
        }
        if (top && !Boolean.TRUE.equals(cd.get("IsTop"))) {
            for (Map<String, Object> other : store().where("countdown", x -> u.get("Uid").equals(x.get("Uid")))) {
                other.put("IsTop", false);
            }
            cd.put("TopTime", UsersHandler.now());
        }
        cd.put("Title", r.get("title").trim());
        cd.put("TargetTime", r.get("targettime"));
        cd.put("Category", r.get("category"));
        cd.put("IsTop", top);
        cd.put("IsLunar", Boolean.parseBoolean(r.get("isLunar")));
        cd.put("IsLeapMonth", Boolean.parseBoolean(r.get("isLeapMonth")));
        cd.put("RepeatType", r.getInt("repeatType", 0));
        cd.put("EachDays", r.getInt("eachDays", 0));
        cd.put("EachType", r.getInt("eachType", 0));
        return Envelope.ok().msg("保存成功");
    }

    private Envelope addCategory(Request r) {
        Map<String, Object> u = user(r);
        String name = r.get("category").trim();
        if (u == null || name.isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "请输入分类名");
        }
        if (taken(u, name)) {
            return Envelope.fail("已存在该分类");
        }
        store().insert("cdCategory", "Id", Store.row("Uid", u.get("Uid"), "Category", name));
        return Envelope.ok().msg("添加成功");
    }

    /** del=1 removes the caller's category, else renames it; its countdowns follow (to no category when it is removed). */
    private Envelope modifyCategory(Request r) {
        Map<String, Object> c = mine(r, "cdCategory", "Id");
        String name = r.get("category").trim();
        boolean del = r.getInt("del", 0) == 1;
        if (c == null || !del && name.isEmpty()) {
            return Envelope.fail(c == null ? "分类不存在" : "请输入分类名");
        }
        if (!del && !name.equals(c.get("Category")) && taken(userById(c.get("Uid")), name)) {
            return Envelope.fail("已存在该分类");
        }
        for (Map<String, Object> cd : store().where("countdown", x -> c.get("Uid").equals(x.get("Uid")) && c.get("Category").equals(x.get("Category")))) {
            cd.put("Category", del ? "" : name);
        }
        if (del) {
            store().table("cdCategory").remove(c);
            return Envelope.ok().msg("删除成功");
        }
        c.put("Category", name);
        return Envelope.ok().msg("修改成功");
    }

    /** Whether the name is one of the built-in categories or one the user made already. */
    private boolean taken(Map<String, Object> u, String name) {
        List<String> builtIn = java.util.Arrays.asList("全部", "纪念日", "考试", "放假", "生日");
        return builtIn.contains(name) || store().first("cdCategory", x -> String.valueOf(u.get("Uid")).equals(String.valueOf(x.get("Uid")))
                && name.equals(x.get("Category"))) != null;
    }
}
