// Part of the server replacement (see AppServer): Ajax/FeedbackHandler.ashx, users' feedback and the operator's
// replies to it (table feedbackReply {Fid, Content, CreateTime, IsRead}, written by the operator).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackHandler extends Handler {
    FeedbackHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "add":
                return add(r);
            case "getmyfeedback":
                return myFeedback(r.get("id"));
            case "getfeedbackunreadnum":
                return unreadNum(r.get("uid"));
            default:
                return unknown(r);
        }
    }

    /** Keeps a feedback, with the sender's id when it is signed in. */
    private Envelope add(Request r) {
        if (r.get("content").trim().isEmpty() || r.get("tel").trim().isEmpty()) {
            return Envelope.fail("反馈内容或联系方式不能为空！");
        }
        Map<String, Object> u = userById(r.get("id"));
        store().insert("feedback", "Fid", Store.row("Uid", u == null ? 0 : u.get("Uid"), "Content", r.get("content"),
                "Tel", r.get("tel"), "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("感谢您的反馈，我们会尽快处理！");
    }

    /** The user's feedback, newest first, each with the operator's replies (fbaItemList), which are then read. */
    private Envelope myFeedback(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : store().where("feedback", f -> uid.equals(String.valueOf(f.get("Uid"))))) {
            Map<String, Object> out = new LinkedHashMap<>(f);
            List<Map<String, Object>> replies = store().where("feedbackReply", a -> f.get("Fid").equals(a.get("Fid")));
            replies.forEach(a -> a.put("IsRead", true));
            out.put("fbaItemList", replies);
            list.add(out);
        }
        Collections.reverse(list);
        return Envelope.ok().count(list.size()).data(list);
    }

    /** How many replies to the user's feedback are unread (ret_count), with its fans: all, and those that came today. */
    private Envelope unreadNum(String uid) {
        int unread = 0;
        for (Map<String, Object> f : store().where("feedback", f -> uid.equals(String.valueOf(f.get("Uid"))))) {
            unread += store().where("feedbackReply", a -> f.get("Fid").equals(a.get("Fid")) && !Boolean.TRUE.equals(a.get("IsRead"))).size();
        }
        List<Map<String, Object>> fans = store().where("follows", x -> uid.equals(String.valueOf(x.get("FUid"))));
        return Envelope.ok().count(unread).object(Store.row("totalFansNum", fans.size(),
                "addFansNum", (int) fans.stream().filter(x -> String.valueOf(x.get("CreateTime")).startsWith(UsersHandler.now().substring(0, 10))).count()));
    }
}
