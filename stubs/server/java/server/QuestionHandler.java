// Part of the server replacement (see AppServer): Ajax/QuestionHandler.ashx, questions and answers. The app sends
// the caller's raw token as Authorization here, so the caller is the user of that token (and of the uid, when one is
// sent). Questions (table questions) may offer reward points, taken from the asker; answers and replies to them are
// table questionReplies (Rqrid 0 for an answer, else the answer replied under), likes questionLikes/replyLikes.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionHandler extends Handler {
    QuestionHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getquestion":
                return list(r);
            case "getquestionreply":
                return detail(r);
            default:
                break;
        }
        Map<String, Object> u = caller(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        switch (r.action()) {
            case "askquestion":
                return ask(u, r);
            case "questionlike":
                return like(u, "questionLikes", "qid", "questions", r.getInt("qid", 0));
            case "replylike":
                return like(u, "replyLikes", "qrid", "questionReplies", r.getInt("qrid", 0));
            case "replyquestion":
            case "replyuser":
                return answer(u, r);
            case "questionreplyreport": {
                Map<String, Object> reply = reply(r.getInt("qrid", 0));
                if (reply == null || r.get("content").isEmpty()) {
                    return Envelope.fail("举报有误");
                }
                store().insert("questionReports", "Id", Store.row("Uid", u.get("Uid"), "qrid", reply.get("qrid"),
                        "Content", r.get("content"), "CreateTime", UsersHandler.now()));
                return Envelope.ok().msg("举报成功，我们会尽快处理");
            }
            case "delquestionreply":
                return delete(u, r.getInt("qrid", 0));
            default:
                return unknown(r);
        }
    }

    /** The user of the raw token the call carries, if the uid sent (if any) is theirs. */
    private Map<String, Object> caller(Request r) {
        Map<String, Object> u = store().first("users", x -> r.authorization != null && r.authorization.equals(x.get("Token")));
        return u == null || !r.get("uid").isEmpty() && !r.get("uid").equals(String.valueOf(u.get("Uid"))) ? null : u;
    }

    private Map<String, Object> question(int qid) {
        return store().first("questions", x -> num(x.get("qid")) == qid);
    }

    private Map<String, Object> reply(int qrid) {
        return store().first("questionReplies", x -> num(x.get("qrid")) == qrid);
    }

    /** A row with its author's present name, picture and kind of user. */
    private Map<String, Object> withAuthor(Map<String, Object> row, String typeKey) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(row);
        Map<String, Object> a = userById(row.get("Uid"));
        out.put("NickName", a.get("NickName"));
        out.put("Avator", a.get("Avator"));
        out.put(typeKey, a.get("Type"));
        out.put("uid", row.get("Uid"));
        return out;
    }

    /** Questions of a topic (all when none is named) whose title or text has the words searched, newest first. */
    private Envelope list(Request r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> q : store().table("questions")) {
            if ((r.get("topic").isEmpty() || r.get("topic").equals(q.get("Topic")))
                    && (String.valueOf(q.get("Title")).contains(r.get("question")) || String.valueOf(q.get("Question")).contains(r.get("question")))) {
                all.add(0, withAuthor(q, "UserType"));
            }
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /** A question with its answers, each with the replies under it; State and LikeId tell what the caller liked. */
    private Envelope detail(Request r) {
        Map<String, Object> q = question(r.getInt("qid", 0));
        if (q == null) {
            return Envelope.fail("问题不存在");
        }
        String uid = r.get("uid");
        Map<String, Object> out = withAuthor(q, "UserType");
        out.put("State", store().first("questionLikes", x -> String.valueOf(x.get("Uid")).equals(uid) && x.get("qid").equals(q.get("qid"))) == null ? 0 : 1);
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> a : store().where("questionReplies", x -> x.get("qid").equals(q.get("qid")) && num(x.get("Rqrid")) == 0)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : store().where("questionReplies", x -> x.get("Rqrid").equals(a.get("qrid")))) {
                list.add(withAuthor(c, "UserType"));
            }
            Map<String, Object> reply = withAuthor(a, "UserType");
            Map<String, Object> like = store().first("replyLikes", x -> String.valueOf(x.get("Uid")).equals(uid) && x.get("qrid").equals(a.get("qrid")));
            reply.put("LikeId", like == null ? 0 : like.get("Id"));
            answers.add(Store.row("reply", reply, "list", list));
        }
        out.put("Reply", page(answers, r));
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(out);
        return Envelope.ok().data(data).count(answers.size());
    }

    /** A question with a title and text; the reward points it offers are taken from the asker. */
    private Envelope ask(Map<String, Object> u, Request r) {
        String title = r.get("title").trim(), text = r.get("question").trim();
        int integral = r.getInt("integral", 0);
        if (title.isEmpty() || text.isEmpty() || integral < 0) {
            return Envelope.fail("请填写问题的标题和内容");
        }
        if (num(u.get("IntegralCount")) < integral) {
            return Envelope.fail("升学豆不足");
        }
        if (integral > 0) {
            addPoints(u, -integral, "提问悬赏");
        }
        store().insert("questions", "qid", Store.row("Uid", u.get("Uid"), "Title", title, "Question", text,
                "Html", "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>",
                "Topic", r.get("topic"), "Integral", integral, "Balance", 0.0, "IsPublic", r.getInt("isPublic", 1),
                "Type", r.getInt("type", 1), "Src", r.get("src"), "SrcMin", r.get("srcmin"), "Grade", "", "Year", "",
                "CreateTime", UsersHandler.now(), "Likes", 0, "QANum", 0, "State", 0, "Sort", 0, "New", 1,
                "PayReplyCount", 0, "QAReply", new ArrayList<>()));
        return Envelope.ok().msg("提问成功");
    }

    /** One like of a question or an answer per user; its author hears of it in the message centre. */
    private Envelope like(Map<String, Object> u, String likes, String key, String table, int id) {
        Map<String, Object> row = store().first(table, x -> num(x.get(key)) == id);
        if (row == null) {
            return Envelope.fail("内容不存在");
        }
        if (store().first(likes, x -> u.get("Uid").equals(x.get("Uid")) && num(x.get(key)) == id) != null) {
            return Envelope.fail("您已经点过赞了");
        }
        store().insert(likes, "Id", Store.row("Uid", u.get("Uid"), key, id, "CreateTime", UsersHandler.now()));
        row.put("Likes", num(row.get("Likes")) + 1);
        message(row.get("Uid"), u.get("Uid"), 9, 2, num(row.get("qid")), "赞了你的" + (table.equals("questions") ? "提问" : "回答"));
        return Envelope.ok().msg("点赞成功");
    }

    /** An answer to a question (ReplyQuestion), or a reply under an answer (ReplyUser, qrid); its addressee is told. */
    private Envelope answer(Map<String, Object> u, Request r) {
        Map<String, Object> q = question(r.getInt("qid", 0));
        String content = r.get("content").trim();
        Map<String, Object> to = r.action().equals("replyuser") ? reply(r.getInt("qrid", 0)) : q;
        if (q == null || to == null || content.isEmpty()) {
            return Envelope.fail("回复有误");
        }
        int rqrid = to == q ? 0 : num(to.get("Rqrid")) == 0 ? num(to.get("qrid")) : num(to.get("Rqrid"));
        store().insert("questionReplies", "qrid", Store.row("qid", q.get("qid"), "Rqrid", rqrid, "Uid", u.get("Uid"),
                "Content", content, "Likes", 0, "CreateTime", UsersHandler.now(), "Type", 0, "State", 0, "LikeId", 0,
                "topic", q.get("Topic"), "Src", "", "SrcMin", "", "Integral", 0, "Grade", "", "Year", ""));
        if (rqrid == 0) {
            q.put("QANum", num(q.get("QANum")) + 1);
        }
        message(to.get("Uid"), u.get("Uid"), 9, 1, num(q.get("qid")), content);
        return Envelope.ok().msg(rqrid == 0 ? "回答成功" : "回复成功");
    }

    /** Its author, or a teacher or manager (user Type above 2), deletes an answer or reply, with the replies under it. */
    private Envelope delete(Map<String, Object> u, int qrid) {
        Map<String, Object> reply = reply(qrid);
        if (reply == null || !u.get("Uid").equals(reply.get("Uid")) && num(u.get("Type")) <= 2) {
            return Envelope.fail("无权删除");
        }
        store().table("questionReplies").removeIf(x -> x == reply || num(x.get("Rqrid")) == qrid);
        if (num(reply.get("Rqrid")) == 0) {
            Map<String, Object> q = question(num(reply.get("qid")));
            q.put("QANum", num(q.get("QANum")) - 1);
        }
        return Envelope.ok().msg("删除成功");
    }
}
