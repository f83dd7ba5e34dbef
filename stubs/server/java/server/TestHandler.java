// Part of the server replacement (see AppServer): the test server's ajax/testhandler.ashx and its Evaluation/Test page
// (reached under the test base URL, whose "test/" AppServer drops), and the main server's test calls of
// UsersHandler (BuyTest, LikeTest, CheckTestLiked, GetUserTestBuyList, GetLikeTest), which hand over to it.
// The tests, their questions and their results are the operator's (data file, key "tests"). Taking a test needs an
// order (Buy): free for a free test, else only for a VIP or for a user who bought the test (BuyTest, from the
// balance). The page checks the app's signature of the test id, asks the questions and keeps the result.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestHandler extends Handler {
    TestHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        if (r.path.toLowerCase().endsWith("evaluation/test")) {
            return page(r);
        }
        switch (r.action()) {
            case "getcategory": {
                List<String> out = new ArrayList<>();
                for (JsonObject t : tests()) {
                    if (!out.contains(t.get("Category").getAsString())) {
                        out.add(t.get("Category").getAsString());
                    }
                }
                return Envelope.ok().data(out).count(out.size());
            }
            case "getlist": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject t : tests()) {
                    if (r.getInt("pro", 0) == 1 ? t.get("Pro").getAsBoolean() : t.get("Category").getAsString().equals(r.get("category"))) {
                        all.add(t);
                    }
                }
                return Envelope.ok().data(page(all, r)).count(all.size());
            }
            case "getrecommendlist": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject t : tests()) {
                    if (t.get("Category").getAsString().equals(r.get("category")) && t.get("TestTitleId").getAsInt() != r.getInt("testTitleId", 0)) {
                        all.add(t);
                    }
                }
                return Envelope.ok().data(all).count(all.size());
            }
            case "gettestinfo":
                return info(r);
            case "buy":
                return order(r);
            case "getmytestresult": {
                Map<String, Object> res = store().first("testResults", x -> num(x.get("OrderId")) == r.getInt("orderId", 0)
                        && String.valueOf(x.get("Uid")).equals(r.get("uid")));
                return res == null ? Envelope.fail("还没有测评结果") : Envelope.ok().object(res);
            }
            case "buytest":
                return buyTest(r);
            case "liketest":
                return like(r);
            case "checktestliked": {
                Map<String, Object> u = user(r);
                return u == null ? Envelope.fail("请先登录") : Envelope.ok().object(liked(u, r.getInt("testId", 0)));
            }
            case "getusertestbuylist":
            case "getliketest":
                return mine(r);
            default:
                return unknown(r);
        }
    }

    /** The operator's tests as the app sees them. */
    private List<JsonObject> tests() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("tests")) {
            out.add(shown(e.getAsJsonObject()));
        }
        return out;
    }

    /** A test without its questions and scoring. */
    private static JsonObject shown(JsonObject t) {
        JsonObject out = t.deepCopy();
        for (String k : new String[]{"questions", "results", "types"}) {
            out.remove(k);
        }
        return out;
    }

    /** The operator's test of this TestTitleId (the id the app sends as testId), or null. */
    JsonObject test(int testTitleId) {
        for (JsonElement e : server.data.getAsJsonArray("tests")) {
            if (e.getAsJsonObject().get("TestTitleId").getAsInt() == testTitleId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> latestOrder(Object uid, int testId) {
        List<Map<String, Object>> all = store().where("testOrders", x -> String.valueOf(x.get("Uid")).equals(String.valueOf(uid)) && num(x.get("TestId")) == testId);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** A test's detail for a user: bBuy when the user has an order for it, that order and the result it has, if any. */
    private Envelope info(Request r) {
        JsonObject t = test(r.getInt("testId", 0));
        if (t == null) {
            return Envelope.fail("测评不存在");
        }
        JsonObject title = new JsonObject();
        for (String k : new String[]{"TestTitleId", "Title", "Introduction", "IntroductionNoVip", "IntroductionEx", "Tips", "DescOneLine"}) {
            title.add(k, t.get(k));
        }
        Map<String, Object> o = latestOrder(r.get("uid"), t.get("TestTitleId").getAsInt());
        Map<String, Object> res = o == null ? null : store().first("testResults", x -> x.get("OrderId").equals(o.get("Id")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("testDetail", shown(t));
        out.put("title", title);
        out.put("bBuy", o != null);
        out.put("orderId", o == null ? 0 : o.get("Id"));
        out.put("resultId", res == null ? 0 : res.get("Id"));
        return Envelope.ok().object(out);
    }

    /** An order to take a test: a free test for anyone signed in, another only for a VIP or a user who bought it. */
    private Envelope order(Request r) {
        Map<String, Object> u = userById(r.get("uid"));
        JsonObject t = test(r.getInt("testId", 0));
        if (u == null || t == null) {
            return Envelope.fail(u == null ? "请先登录" : "测评不存在");
        }
        int testId = t.get("TestTitleId").getAsInt();
        if (!t.get("Free").getAsBoolean() && num(u.get("Type")) != 2 && purchase(u, testId) == null) {
            return Envelope.fail("请先购买该测评");
        }
        return Envelope.ok().object(store().insert("testOrders", "Id", Store.row("Name", r.get("name"), "Uid", u.get("Uid"),
                "Source", r.get("source"), "CreateTime", UsersHandler.now(), "PriceDec", t.get("PriceDec").getAsDouble(),
                "PriceBuy", t.get("Free").getAsBoolean() ? 0.0 : t.get("PriceNow").getAsDouble(), "TestId", testId)));
    }

    private Map<String, Object> purchase(Map<String, Object> u, int testId) {
        return store().first("testPurchases", x -> u.get("Uid").equals(x.get("Uid")) && num(x.get("TestId")) == testId);
    }

    private Envelope buyTest(Request r) {
        return buy(user(r), r.getInt("testId", 0));
    }

    /** Buys a test from the balance at its price; ret_object is the balance left. */
    Envelope buy(Map<String, Object> u, int testTitleId) {
        JsonObject t = test(testTitleId);
        if (u == null || t == null) {
            return Envelope.fail(u == null ? "请先登录" : "测评不存在");
        }
        int testId = t.get("TestTitleId").getAsInt();
        if (purchase(u, testId) != null) {
            return Envelope.fail("您已购买过该测评");
        }
        double price = t.get("PriceNow").getAsDouble();
        if (((Number) u.get("Overage")).doubleValue() < price) {
            return Envelope.fail("余额不足");
        }
        addBalance(u, -price, "购买测评");
        store().insert("testPurchases", "Id", Store.row("Uid", u.get("Uid"), "TestId", testId, "TestName", t.get("Title").getAsString(),
                "Price", price, "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg("购买成功").object(String.valueOf(u.get("Overage")));
    }

    private Map<String, Object> liked(Map<String, Object> u, int testId) {
        return store().first("testLikes", x -> u.get("Uid").equals(x.get("Uid")) && num(x.get("TargetId")) == testId);
    }

    /** Marks a test as liked (心动), or with isDel=1 takes the mark back, which the app knows by ret_count 999. */
    private Envelope like(Request r) {
        Map<String, Object> u = user(r);
        JsonObject t = test(r.getInt("testId", 0));
        if (u == null || t == null) {
            return Envelope.fail(u == null ? "请先登录" : "测评不存在");
        }
        int testId = t.get("TestTitleId").getAsInt();
        Map<String, Object> old = liked(u, testId);
        if (r.getInt("isDel", 0) == 1) {
            store().table("testLikes").remove(old);
            return Envelope.ok().msg("取消成功").count(999);
        }
        if (old == null) {
            store().insert("testLikes", "Id", Store.row("TargetType", 1, "TargetId", testId, "Uid", u.get("Uid"),
                    "CreateTime", UsersHandler.now(), "SrcUid", 0, "Title", t.get("Title").getAsString()));
        }
        return Envelope.ok().msg("设置成功");
    }

    /** The user's tests, newest first: those bought or taken (GetUserTestBuyList), or those liked (GetLikeTest). */
    private Envelope mine(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (r.action().equals("getliketest")) {
            rows.addAll(store().where("testLikes", x -> u.get("Uid").equals(x.get("Uid"))));
        } else {
            rows.addAll(store().where("testPurchases", x -> u.get("Uid").equals(x.get("Uid"))));
            rows.addAll(store().where("testOrders", x -> u.get("Uid").equals(x.get("Uid"))));
            rows.sort((a, b) -> num(a.get("Id")) - num(b.get("Id")));
        }
        Collections.reverse(rows);
        List<JsonObject> all = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            JsonObject t = test(num(x.getOrDefault("TargetId", x.get("TestId"))));
            if (t != null && !all.contains(shown(t))) {
                all.add(shown(t));
            }
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    /**
     * The test page, posted by the app's WebActivity with testTitleId, sign (MD5 of "testTitleId=<id>&<salt>", upper
     * case), uid and orderId. It asks the test's questions as a form that posts back here; with every answer given it
     * scores them, keeps the result for the order and tells the app (its "justTest" bridge) that the test has ended.
     */
    private Object page(Request r) {
        String id = r.get("testTitleId");
        String salt = server.data.get("testSignSalt").getAsString();
        if (!md5("testTitleId=" + id + "&" + salt).equals(r.get("sign"))) {
            return new Page("签名错误", "<p>请从应用内打开测评。</p>");
        }
        JsonObject t = test(r.getInt("testTitleId", 0));
        Map<String, Object> o = store().first("testOrders", x -> num(x.get("Id")) == r.getInt("orderId", 0) && String.valueOf(x.get("Uid")).equals(r.get("uid")));
        if (t == null || o == null || num(o.get("TestId")) != t.get("TestTitleId").getAsInt()) {
            return new Page("订单无效", "<p>请先领取或购买该测评。</p>");
        }
        JsonArray questions = t.getAsJsonArray("questions");
        List<JsonObject> answers = new ArrayList<>();
        for (int k = 0; k < questions.size(); k++) {
            JsonArray options = questions.get(k).getAsJsonObject().getAsJsonArray("options");
            int a = r.getInt("q" + k, -1);
            if (a >= 0 && a < options.size()) {
                answers.add(options.get(a).getAsJsonObject());
            }
        }
        if (answers.size() < questions.size()) {
            StringBuilder form = new StringBuilder("<form method=\"post\" action=\"\">");
            for (String k : new String[]{"testTitleId", "sign", "uid", "orderId", "source"}) {
                form.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(r.get(k)).append("\">");
            }
            for (int k = 0; k < questions.size(); k++) {
                JsonObject q = questions.get(k).getAsJsonObject();
                form.append("<p>").append(k + 1).append(". ").append(q.get("q").getAsString()).append("</p>");
                JsonArray options = q.getAsJsonArray("options");
                for (int a = 0; a < options.size(); a++) {
                    form.append("<label><input type=\"radio\" name=\"q").append(k).append("\" value=\"").append(a).append("\">")
                            .append(options.get(a).getAsJsonObject().get("text").getAsString()).append("</label><br>");
                }
            }
            return new Page(t.get("Title").getAsString(), form.append("<button type=\"submit\">提交</button></form>").toString());
        }
        store().table("testResults").removeIf(x -> x.get("OrderId").equals(o.get("Id")));
        store().insert("testResults", "Id", score(t, answers, o));
        return new Page(t.get("Title").getAsString(), "<p>测评完成，正在生成报告…</p>"
                + "<script>if (window.justTest) { justTest.onEnd(); }</script>");
    }

    /**
     * Scores the answers: options with a "type" count for it (MBTI letters, Holland's RIASEC), and the counts go to
     * PointJson, highest first, and the leading type(s) to Result (four letters for MBTI, the first three for Holland);
     * options with a "point" add up to Point, whose band among the test's "results" gives Result and Suggestion.
     */
    private Map<String, Object> score(JsonObject t, List<JsonObject> answers, Map<String, Object> o) {
        Map<String, Object> res = Store.row("OrderId", o.get("Id"), "Uid", o.get("Uid"), "Source", o.get("Source"), "Point", 0,
                "Result", "", "Suggestion", "", "CreateTime", UsersHandler.now(), "PointJson", "");
        if (t.has("types")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement type : t.getAsJsonArray("types")) {
                counts.put(type.getAsString(), 0);
            }
            for (JsonObject a : answers) {
                counts.merge(a.get("type").getAsString(), 1, Integer::sum);
            }
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray points = new JsonArray();
            for (Map.Entry<String, Integer> e : sorted) {
                JsonObject p = new JsonObject();
                p.addProperty("type", e.getKey());
                p.addProperty("score", e.getValue());
                points.add(p);
            }
            StringBuilder result = new StringBuilder();
            if (t.get("TestType").getAsString().equals("MBTI")) {
                for (String pair : new String[]{"EI", "SN", "TF", "JP"}) {
                    char a = pair.charAt(0), b = pair.charAt(1);
                    result.append(counts.get(String.valueOf(a)) >= counts.get(String.valueOf(b)) ? a : b);
                }
            } else {
                for (int k = 0; k < 3 && k < sorted.size(); k++) {
                    result.append(sorted.get(k).getKey());
                }
            }
            res.put("PointJson", points.toString());
            res.put("Result", result.toString());
            return res;
        }
        int point = 0;
        for (JsonObject a : answers) {
            point += a.get("point").getAsInt();
        }
        res.put("Point", point);
        for (JsonElement e : t.getAsJsonArray("results")) {
            JsonObject band = e.getAsJsonObject();
            if (point >= band.get("min").getAsInt() && point <= band.get("max").getAsInt()) {
                res.put("Result", band.get("Result").getAsString());
                res.put("Suggestion", band.get("Suggestion").getAsString());
            }
        }
        return res;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
