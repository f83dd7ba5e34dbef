// Part of the server replacement (see AppServer): Ajax/AimsPlanHandler.ashx, the sub-plans of a goal (a template of
// things to do each day, with the minutes each takes) and which of them the owner has done today.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AimsPlanHandler extends Handler {
    AimsPlanHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        Map<String, Object> u = user(r);
        int aid = r.getInt("aid", 0);
        Map<String, Object> aim = u == null ? null : store().first("aims", a -> num(a.get("Aid")) == aid && a.get("Uid").equals(u.get("Uid")));
        if (aim == null) {
            return u == null ? Envelope.fail("请先登录") : Envelope.fail("目标不存在");
        }
        return plan(this, r, "aimPlans", "aimPlanDone", aim.get("Aid"), u.get("Uid"));
    }

    /**
     * The plan template calls on the sub-plans of one goal (aid), kept in the table plans, with the days they were
     * done in the table done: a personal goal's here, one's goal in a team through GoalHandler.
     */
    static Envelope plan(Handler h, Request r, String plans, String done, Object aid, Object uid) {
        int tid = r.getInt("tid", 0);
        Map<String, Object> plan = h.store().first(plans, p -> num(p.get("Tid")) == tid && p.get("Aid").equals(aid));
        String content = r.get("planContent").trim();
        switch (r.action()) {
            case "getaimplantemplate":
                return Envelope.ok().data(h.store().where(plans, p -> p.get("Aid").equals(aid)));
            case "createaimplantemplate":
                if (content.isEmpty()) {
                    return Envelope.fail("计划内容不能为空");
                }
                h.store().insert(plans, "Tid", Store.row("Uid", uid, "Aid", aid, "PlanContent", content,
                        "TotalTime", r.getInt("totalTime", 0), "CreateTime", UsersHandler.now()));
                return Envelope.ok().msg("添加成功");
            case "updateaimplantemplate":
                if (plan == null || content.isEmpty()) {
                    return Envelope.fail("修改失败");
                }
                plan.put("PlanContent", content);
                plan.put("TotalTime", r.getInt("totalTime", 0));
                return Envelope.ok().msg("修改成功");
            case "delaimplantemplate": {
                // one sub-plan, or with tid 0 all of the goal's
                List<Map<String, Object>> gone = tid == 0 ? h.store().where(plans, p -> p.get("Aid").equals(aid))
                        : plan == null ? new ArrayList<>() : new ArrayList<>(List.of(plan));
                if (gone.isEmpty()) {
                    return Envelope.fail("删除失败");
                }
                h.store().table(plans).removeAll(gone);
                h.store().table(done).removeIf(d -> gone.stream().anyMatch(p -> p.get("Tid").equals(d.get("Tid"))));
                return Envelope.ok().msg("删除成功");
            }
            case "updateaimplan": {
                // marks a sub-plan done (or not) today; ret_count is how many are still to do today
                if (plan == null) {
                    return Envelope.fail("计划不存在");
                }
                String today = LocalDate.now().toString();
                h.store().table(done).removeIf(d -> d.get("Tid").equals(plan.get("Tid")) && today.equals(d.get("Day")));
                if (Boolean.parseBoolean(r.get("Finish"))) {
                    h.store().insert(done, "Id", Store.row("Tid", plan.get("Tid"), "Day", today, "ToDoTime", r.getInt("ToDoTime", 0)));
                }
                int left = (int) plansOf(h, plans, done, aid).stream().filter(p -> !(Boolean) p.get("Finish")).count();
                return Envelope.ok().count(left).msg(Boolean.parseBoolean(r.get("Finish")) ? "已完成" : "已取消完成");
            }
            default:
                return unknown(r);
        }
    }

    /** A goal's sub-plans with today's state, as the goal cards and the team page read them (planList, plan). */
    static List<Map<String, Object>> plansOf(Handler h, String plans, String done, Object aid) {
        String today = LocalDate.now().toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : h.store().where(plans, x -> x.get("Aid").equals(aid))) {
            Map<String, Object> d = h.store().first(done, x -> x.get("Tid").equals(p.get("Tid")) && today.equals(x.get("Day")));
            Map<String, Object> row = new java.util.LinkedHashMap<>(p);
            row.putAll(Store.row("Id", p.get("Tid"), "ToDoTime", d == null ? 0 : d.get("ToDoTime"), "Finish", d != null, "state", d == null ? 0 : 1));
            out.add(row);
        }
        return out;
    }
}
