// Part of the server replacement (see AppServer): the web pages under System/ whose path ends in an id (those at a
// fixed path register under it): a goal's show page and a shared sign-in.
package server;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public class SystemPages extends Handler {
    SystemPages(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        String path = r.path.toLowerCase(java.util.Locale.ROOT);
        int id = path.matches(".*/\\d+") ? Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)) : 0;
        if (path.startsWith("system/aims/goalshow/")) {
            return goalShow(id);
        }
        if (path.startsWith("system/aims/signdetailex/")) {
            Map<String, Object> s = store().first("aimSigns", x -> AimsHandler.num(x.get("Sid")) == id);
            Map<String, Object> aim = s == null ? null : store().first("aims", a -> a.get("Aid").equals(s.get("Aid")));
            if (aim == null) {
                return new Page("签到不存在", "");
            }
            Map<String, Object> u = userById(aim.get("Uid"));
            return new Page(String.valueOf(aim.get("Title")), "<p>" + u.get("NickName") + " 第" + s.get("Today") + "天签到</p>"
                    + signHtml(s) + "<p>围观ta的目标，有机会获得挑战金。</p>");
        }
        return unknown(r);
    }

    /** A goal's show page: its sign-ins, newest first; a goal whose owner is not VIP shows the last 3 days only. */
    private Page goalShow(int aid) {
        Map<String, Object> aim = store().first("aims", a -> AimsHandler.num(a.get("Aid")) == aid);
        if (aim == null) {
            return new Page("目标秀", "<p>目标不存在</p>");
        }
        Map<String, Object> u = userById(aim.get("Uid"));
        boolean vip = AimsHandler.num(u.get("Type")) == 2;
        LocalDate from = LocalDate.now().minusDays(2);
        List<Map<String, Object>> signs = store().where("aimSigns", s -> s.get("Aid").equals(aim.get("Aid"))
                && (vip || !AimsHandler.day(s.get("SignTime")).isBefore(from)));
        StringBuilder body = new StringBuilder("<p>" + u.get("NickName") + " 的目标「" + aim.get("Title") + "」</p>");
        if (!vip) {
            body.append("<p>普通会员仅展示最近3天的目标签到</p>");
        }
        for (int k = signs.size() - 1; k >= 0; k--) {
            body.append("<h4>第").append(signs.get(k).get("Today")).append("天</h4>").append(signHtml(signs.get(k)));
        }
        return new Page("目标秀", body.toString());
    }

    private String signHtml(Map<String, Object> s) {
        StringBuilder html = new StringBuilder("<p>" + s.get("Content") + "</p>");
        for (String src : String.valueOf(s.get("SrcMin")).split("&")) {
            if (!src.isEmpty()) {
                html.append("<img src=\"/").append(src).append("\" width=\"30%\"/>");
            }
        }
        return html.toString();
    }
}
