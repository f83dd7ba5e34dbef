/*
 * Robolectric tests that drive the app's news, study hubs, article pages, course shop, questions
 * and answers and self-tests against the local server replacement in host.server.store. They check
 * both what the screens show and which rows the store holds afterwards. me() finds the signed-in
 * user's server row, and signInWith changes that row and signs in again so the app's cached user
 * info carries the new value. post sends form bodies straight to the server for steps a web page
 * or another client would take, and takeTest builds on it to play the test page. Rows this file
 * does not insert, such as articles, courses and tests, must already be in the store.
 */
package com.mimeza.goalcountdown.newStudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.mimeza.goalcountdown.goods.ActivityStudyTools;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.study.ActivityAskReply;
import com.mimeza.goalcountdown.study.ActivityCareerPlannin;
import com.mimeza.goalcountdown.study.ActivityGaysCreate;
import com.mimeza.goalcountdown.study.ActivityGaysDetail;
import com.mimeza.goalcountdown.study.ActivityStudyInterest;
import com.mimeza.goalcountdown.study.ActivityStudyMethod;
import com.mimeza.goalcountdown.study.ActivityStudyViews;
import com.mimeza.goalcountdown.study.StudyActivity;
import com.mimeza.goalcountdown.test.ActivitySelfEvaluationResultHld;
import com.mimeza.goalcountdown.test.ActivitySelfEvaluationResultMbti;
import com.mimeza.goalcountdown.test.NewMyTestActivity;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.test.NewTestDetailActivity;
import com.mimeza.goalcountdown.test.TestResultActivity;
import com.mimeza.goalcountdown.utils.PayUtil;
import com.mimeza.goalcountdown.widget.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import host.AppTest;
import server.Store;

/** News, the study hubs and articles, the shop, questions and answers, tests; then their rules. */
public class StudyJobsTest extends AppTest {

    /**
     * Matches the signed-in user's row by comparing String.valueOf(Uid) with DataManager's string
     * id, so a numeric Uid in the store still matches.
     */
    private Map<String, Object> me() {
        String uid = DataManager.getInstance().getUserInfo().getId();
        return host.server.store.first("users", u -> uid.equals(String.valueOf(u.get("Uid"))));
    }

    /** Signs in with this value on the user's server record (as earlier activity left it). */
    private void signInWith(String key, Object value) {
        // The first sign-in makes sure a user row exists, so me() can find it.
        signIn();
        me().put(key, value);
        // Signing in again reloads the user info from the edited row. Without this step,
        // DataManager would keep the values from the first sign-in.
        signIn();
    }

    /**
     * Reuses the "other" row when it exists, so calling otherAsks twice in one test posts as the
     * same user. Its Token matches the "other-token" Authorization header that otherAsks sends.
     */
    private Map<String, Object> otherUser() {
        Map<String, Object> other = host.server.store.first("users", u -> "other".equals(u.get("UserName")));
        return other != null ? other : host.server.store.insert("users", "Uid", Store.row("UserName", "other", "NickName", "小明", "Avator", "", "Type", 1,
                "Token", "other-token", "IntegralCount", 0, "Overage", 0.0, "Consignee", "", "Address", "", "Tel", ""));
    }

    private static String toast() {
        // String.valueOf turns "no toast yet" into the text "null", so assertEquals reports a
        // mismatch instead of comparing against null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private String text(int id) {
        return ((TextView) host.activity().findViewById(id)).getText().toString();
    }

    private ShadowWebView web(int id) {
        // The shadow exposes what Robolectric recorded: the last loaded URL, the last
        // loadDataWithBaseURL payload and the registered JavaScript interfaces.
        return shadowOf((WebView) host.activity().findViewById(id));
    }

    /** A form post to the server replacement, as the app's web view or another client makes it. */
    private static String post(String url, String body, String authorization) throws Exception {
        // Relative paths are resolved against the app's configured base URL. Full URLs, such as an
        // article's loaded URL or the test page, are used as they are.
        HttpURLConnection c = (HttpURLConnection) new URL(url.startsWith("http") ? url : ConfigManager.getInstance().getBaseUrl() + url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (authorization != null) {
            c.setRequestProperty("Authorization", authorization);
        }
        // setDoOutput plus writing the body makes this a POST. An empty body still sends the
        // request.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so a failing server answer fails the calling
        // test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * What the test page does in the open WebActivity: the app's signed body is posted to the test page, which asks its
     * questions; the answers (option per question) are posted back, and when the page says the test ended its script
     * calls the app's "justTest" bridge.
     */
    private void takeTest(int... choices) throws Exception {
        String page = ConfigManager.getInstance().getBaseTestUrl() + "Evaluation/Test";
        // WebActivity carries the signed form body, not a URL, in its "url" extra.
        String body = host.activity().getIntent().getStringExtra("url");
        // Posting the body unchanged returns the question form.
        assertTrue(post(page, body, null).contains("<form"));
        // Answers are appended by index. For example, takeTest(0, 1, 0) adds "&q0=0&q1=1&q2=0"
        // after the signed body.
        StringBuilder answers = new StringBuilder(body);
        for (int k = 0; k < choices.length; k++) {
            answers.append("&q").append(k).append('=').append(choices[k]);
        }
        // The page signals the end by including the justTest.onEnd() call in its answer.
        assertTrue(post(page, answers.toString(), null).contains("justTest.onEnd()"));
        // The shadow web view runs no page script, so the test looks up the registered bridge
        // object and calls onEnd itself. setAccessible allows the call even when the bridge class
        // is not public.
        Object bridge = web(R.id.webView).getJavascriptInterface("justTest");
        Method onEnd = bridge.getClass().getDeclaredMethod("onEnd");
        onEnd.setAccessible(true);
        onEnd.invoke(bridge);
        // Lets the activity that onEnd starts come up before the caller asserts on it.
        host.settle();
    }

    @Test
    public void newsListShowsTheMostReadAndOpensAnArticle() throws Exception {
        // Dismisses the first dialog, opens the node5 tab and then the tabGeYan list.
        host.start(MainActivity.class).click("知道了").click("node5").click("tabGeYan");
        assertEquals("the most read first", "高中生如何规划未来", rowTitle(0));
        assertEquals("坚持的力量", rowTitle(1));
        host.find("256人阅读");
        host.click("坚持的力量");
        assertEquals(WebActivity.class, host.activity().getClass());
        // A dialog still showing here would mean the loading dialog never closed.
        assertNull("the page loaded under the loading dialog, which closed", host.dialog());
        String url = web(R.id.webView).getLastLoadedUrl();
        // The article URL starts with the detail path for id 3. The "&" shows that more query
        // parameters follow.
        assertTrue(url, url.startsWith(ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=3&"));
        // Fetching that same URL from the server must return the article body.
        assertTrue(post(url, "", null).contains("坚持一百天"));
    }

    @Test
    public void studyHubsShowNewsCoursesAndTheirEntries() {
        host.start(NewStudyActivityEx.class);
        host.find("高效学习法视频课");
        host.find("目标计划本");
        // findText returns null when host.find fails, so this asserts that the other hub's course
        // is absent.
        assertNull("the hub shows only its own courses", findText("一对一生涯规划咨询"));
        host.click("tabCareerPlanning");
        assertEquals(ActivityCareerPlannin.class, host.activity().getClass());
        host.back().click("tabStudyGays");
        assertEquals(NewTestActivity.class, host.activity().getClass());
        host.start(StudyActivity.class);
        // The banner's ViewPager sits somewhere inside the found view, so findPager searches its
        // tree.
        ViewPager pager = findPager(host.find("banner"));
        // Clicking the first page child stands in for a tap on the first banner item.
        pager.getChildAt(0).performClick();
        host.settle();
        assertEquals(WebActivity.class, host.activity().getClass());
        assertEquals("an article with EventType 1 offers to set a goal", View.VISIBLE, host.activity().findViewById(R.id.setGoal).getVisibility());
    }

    @Test
    public void articleCategoryListsShowTheirOwnArticles() {
        host.start(ActivityCareerPlannin.class);
        host.find("高中生如何规划未来");
        assertNull(findText("坚持的力量"));
        host.start(ActivityStudyViews.class);
        host.find("最快乐的人生目标");
        host.start(ActivityStudyInterest.class);
        host.find("你是哪种学习者");
    }

    @Test
    public void articleTakesLikesAndCommentsFromSignedInUsers() {
        // Not signed in yet: the like is refused with the sign-in prompt.
        host.start(NewStudyActivity.class).click("坚持的力量").click("btLike");
        host.find("平台用户才能使用该功能哦(*^_^*)！");
        signIn();
        host.start(NewStudyActivity.class).click("坚持的力量").click("btLike");
        assertEquals("点赞成功", toast());
        host.click("btLike");
        // A second like on the same article is refused.
        assertEquals("您已经点过赞了", toast());
        host.click("write").type("content", "写得很好").click("btSend");
        assertEquals("评论正在审核中", toast());
        // Sending a comment hides the input bar again.
        assertEquals(View.GONE, host.activity().findViewById(R.id.inputNode).getVisibility());
        Map<String, Object> reply = host.server.store.table("newsReplies").get(0);
        assertEquals("写得很好", reply.get("Content"));
        // The stored comment keeps State 0 until it is reviewed.
        assertEquals("a comment waits for review", 0, reply.get("State"));
        // Going back and pulling to refresh reloads the list, which then shows the like count
        // including this like.
        host.back().pull("refreshLayout", false);
        host.find("10人点赞");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void shopListShowsEveryCourseAndOpensIt() {
        host.start(NewStudyActivityEx.class).click("btMore2");
        assertEquals(ActivityStudyCenterMore.class, host.activity().getClass());
        host.click("一对一生涯规划咨询");
        assertEquals(ActivityStudyCenterBuy.class, host.activity().getClass());
        assertEquals("一对一生涯规划咨询", text(R.id.lessonTitle));
        assertEquals("已有3人购买", text(R.id.buyNum));
        assertEquals("￥199.0", text(R.id.price));
        // After five seconds of virtual time the buy screen is still in front.
        host.pass(java.time.Duration.ofSeconds(5));
        assertEquals("a course no one has bought yet stays open", ActivityStudyCenterBuy.class, host.activity().getClass());
    }

    @Test
    public void courseIsBoughtWithPointsAndThenOpensItsVideos() {
        // 10000 points is enough for the course shown at 9900 points, leaving 10000 − 9900 = 100.
        signInWith("IntegralCount", 10000);
        host.start(ActivityStudyCenterBuy.class, "classId", 1);
        assertEquals("(9900升学豆)", text(R.id.needPoint));
        // The learn button stays hidden until the course is bought.
        assertEquals(View.GONE, host.activity().findViewById(R.id.btLearn).getVisibility());
        host.click("btBuy");
        assertEquals("购买成功", toast());
        assertEquals(100, DataManager.getInstance().getUserInfo().IntegralCount);
        // Both the cached user and the server row hold 100, so the purchase reached the server.
        assertEquals(100, me().get("IntegralCount"));
        host.click("btLearn");
        assertEquals(ActivityStudyCenterVideo.class, host.activity().getClass());
        host.find("第一课 专注");
        host.find("第三课 计划");
        host.back().back();
        host.start(ActivityStudyCenterBuy.class, "classId", 1);
        assertEquals("已有13人购买", text(R.id.buyNum));
        // Reopening the page after buying shows the learn button.
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.btLearn).getVisibility());
    }

    @Test
    public void studyToolIsOrderedFromAnArticleWithKindQuantityAndAddress() {
        signIn();
        host.start(NewStudyActivity.class).click("高中生如何规划未来").click("llPurchase");
        // The first kind is preselected when the order sheet opens.
        host.find("已选择:蓝色封面");
        host.click("cbDiKou");
        // Paying part with points is refused because the new user has too few points.
        assertEquals("升学豆不足", toast());
        host.click("皮面精装").click("btAdd");
        host.find("已选择:皮面精装");
        host.click("提交订单");
        // The order is refused until name, phone and address are all filled in.
        assertEquals("请填写完整的个人信息。", toast());
        host.type("name", "张三").type("tel", "13800000000").type("address", "北京市海淀区").click("提交订单");
        assertEquals(PayActivity.class, host.activity().getClass());
        // btAdd raised the quantity to two: 2 × 24.90 = 49.80, and the pay screen gets the whole
        // number 50 as "num".
        assertEquals("two at 24.90", 50, host.activity().getIntent().getIntExtra("num", 0));
        assertEquals(5, host.activity().getIntent().getIntExtra("orderType", 0));
        assertEquals(1005, host.activity().getIntent().getIntExtra("orderReason", 0));
        host.click("支付宝支付");
        assertEquals("支付失败", toast());
        // With billing answering unpaid, no order row is written.
        assertTrue("billing answers unpaid: nothing is bought", host.server.store.table("goodsOrders").isEmpty());
        // the same tool from its own page: the order carries its kind too
        host.start(ActivityStudyCenterBuy.class, "classId", 2).click("btBuy");
        host.type("name", "张三").type("tel", "13800000000").type("address", "北京市海淀区").click("提交订单");
        assertEquals(PayActivity.class, host.activity().getClass());
        assertEquals(20, host.activity().getIntent().getIntExtra("num", 0));
    }

    @Test
    public void boughtCourseVideosPlayInTheLessonPlayer() throws Exception {
        signInWith("IntegralCount", 9900);
        host.start(ActivityStudyCenterVideo.class, "id", 1, "title", "高效学习法视频课");
        // Before buying, the video list shows no "观看" entry.
        assertNull("not bought: no videos", findText("观看"));
        // Buys the course directly on the server as the signed-in user.
        post("Ajax/GoodsHandler.ashx?target=PayShopClass", "uid=" + me().get("Uid") + "&ClassId=1", null);
        host.start(ActivityStudyCenterVideo.class, "id", 1, "title", "高效学习法视频课").click("观看");
        assertEquals(ActivityLesson.class, host.activity().getClass());
        assertEquals("第一课 专注", text(R.id.title));
        // The lesson player gets the video URL, on the app's base URL, in its "data" extra.
        assertEquals(ConfigManager.getInstance().getBaseUrl() + "Video/lesson1.mp4", host.activity().getIntent().getStringExtra("data"));
    }

    @Test
    public void myPurchasesListOrdersAndEditTheDeliveryAddress() throws Exception {
        signInWith("Overage", 50.0);
        // Pays for tool 2 from the 50.0 balance, so the order exists before the purchases list
        // opens.
        String order = post("Ajax/GoodsHandler.ashx?target=PayShopClassToBalance", "uid=" + me().get("Uid") + "&ClassId=2&typeid=21&paynum=1", null);
        assertTrue(order, order.contains("\"ret_success\":true"));
        host.start(MainActivity.class).click("知道了").click("node5").click("tabMyPurcharse");
        assertEquals(ActivityStudyCenterMy.class, host.activity().getClass());
        host.find("蓝色封面");
        host.click("详情");
        assertEquals(ActivityStudyTools.class, host.activity().getClass());
        assertEquals("19.9元", text(R.id.itemPrice));
        host.type("name1", "李四").type("tel1", "13900000000").type("address1", "上海市浦东新区").type("moreInfo1", "工作日送").click("btSure2");
        assertEquals("修改成功", toast());
        Map<String, Object> saved = host.server.store.table("goodsOrders").get(0);
        assertEquals("上海市浦东新区", saved.get("Address"));
        assertEquals("工作日送", saved.get("Msg"));
        assertEquals("kept for the next order", "上海市浦东新区", DataManager.getInstance().getUserInfo().getAddress());
        // 50.0 − 19.9 = 30.1 is left, matching the 19.9 price shown on the item.
        assertEquals(30.1, (Double) me().get("Overage"), 0.001);
    }

    private void otherAsks(String title, String topic) throws Exception {
        // Posts as the other user with their token. The title is reused at the start of the
        // question text.
        post("Ajax/QuestionHandler.ashx?cmd=AskQuestion", "uid=" + otherUser().get("Uid") + "&title=" + title
                + "&question=" + title + "？总是记不住&topic=" + topic + "&integral=0&isPublic=1&type=1", "other-token");
    }

    @Test
    public void questionListShowsTheSharedExperienceTopic() throws Exception {
        otherAsks("怎样背单词", "经验分享");
        otherAsks("函数题怎么做", "数学");
        host.start(ActivityStudyMethod.class);
        host.find("怎样背单词");
        host.find("小明");
        // Only questions with the 经验分享 topic appear. The 数学 question stays out.
        assertNull(findText("函数题怎么做"));
        host.click("怎样背单词");
        assertEquals(ActivityGaysDetail.class, host.activity().getClass());
        assertEquals("怎样背单词", text(R.id.title));
    }

    @Test
    public void askingAQuestionPutsItInTheList() {
        signIn();
        host.start(ActivityStudyMethod.class).click("btCreateAsk").click("btRight");
        // Tapping submit with empty fields leaves the create screen open.
        assertEquals("a question needs a title and a text", ActivityGaysCreate.class, host.activity().getClass());
        host.type("editAnswerTitle", "怎样背单词").type("editAnswerReplay", "每天背五十个总是忘").click("btRight").click("sureKnow");
        assertEquals(ActivityStudyMethod.class, host.activity().getClass());
        host.pull("refreshLayout", false);
        host.find("怎样背单词");
        host.find("每天背五十个总是忘");
        // The question is stored with the list's topic and the signed-in user's Uid.
        Map<String, Object> q = host.server.store.table("questions").get(0);
        assertEquals("经验分享", q.get("Topic"));
        assertEquals(me().get("Uid"), q.get("Uid"));
    }

    @Test
    public void questionDetailTakesLikesAnswersRepliesReportsAndDeletes() throws Exception {
        otherAsks("怎样背单词", "经验分享");
        signIn();
        host.start(ActivityStudyMethod.class).click("怎样背单词");
        // A new question shows the no-answers placeholder.
        host.find("暂无回答");
        host.click("btnZan");
        assertEquals("点赞成功", toast());
        host.click("btnZan");
        assertEquals("您已经点过赞了", toast());
        host.click("llComment").type("editAnswerReplay", "用间隔重复的方法").click("btnModifyClassify");
        assertEquals("回答成功", toast());
        assertEquals(ActivityGaysDetail.class, host.activity().getClass());
        host.find("用间隔重复的方法");
        Thread.sleep(3000); // the reply screen takes one submission in 3 s, a user takes longer to write the next
        host.click("用间隔重复的方法");
        assertEquals(ActivityAskReply.class, host.activity().getClass());
        host.type("editAnswerReplay", "补充：睡前再看一遍").click("btnModifyClassify");
        assertEquals("回复成功", toast());
        // The reply is shown as "name: text", using the signed-in user's name.
        host.find(DataManager.getInstance().getUserInfo().getName() + ": 补充：睡前再看一遍");
        Object asker = host.server.store.first("users", u -> "other".equals(u.get("UserName"))).get("Uid");
        // One message for the like and one for the answer, both to the asker's Uid.
        assertEquals("the asker hears of the like and the answer", 2, host.server.store.where("messages", m -> asker.equals(m.get("ToUid"))).size());
        host.click("btOp").click("举报").click("广告软文");
        assertEquals("举报成功，我们会尽快处理", toast());
        host.click("btOp").click("删除");
        assertEquals("删除成功", toast());
        host.find("暂无回答");
        // Deleting the only answer brings back the placeholder and empties questionReplies.
        assertTrue(host.server.store.table("questionReplies").isEmpty());
    }

    @Test
    public void testsCatalogueShowsChosenTestsThenACategory() {
        host.start(MainActivity.class).click("知道了").click("node5").click("tabQQ");
        assertEquals(NewTestActivity.class, host.activity().getClass());
        // The first tab shows chosen tests only. The 霍兰德 test appears only under its 性格 category.
        host.find("学习压力自评");
        host.find("MBTI性格测试");
        assertNull(findText("霍兰德职业兴趣测试"));
        host.click("性格");
        host.find("霍兰德职业兴趣测试");
        assertNull(findText("学习压力自评"));
        host.click("霍兰德职业兴趣测试");
        assertEquals(NewTestDetailActivity.class, host.activity().getClass());
        assertEquals("霍兰德职业兴趣测试", text(R.id.title));
    }

    @Test
    public void freeTestIsTakenOnTheTestPageAndShowsItsResult() throws Exception {
        signIn();
        host.start(NewTestActivity.class).click("学习压力自评").click("btTestFree");
        assertEquals(WebActivity.class, host.activity().getClass());
        String body = host.activity().getIntent().getStringExtra("url");
        // The body must carry sign= followed by the MD5 of "testTitleId=1&" plus the fixed suffix,
        // as 32 uppercase hex digits. BigInteger(1, …) keeps the digest positive, and %032X pads
        // it with leading zeros.
        assertTrue(body, body.contains("sign=" + String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest("testTitleId=1&YOUR_SIGN_SALT".getBytes()))) + "&"));
        assertNull("the posted test page loaded", host.dialog());
        // Answers the three questions with options 0, 1 and 0.
        takeTest(0, 1, 0);
        assertEquals(TestResultActivity.class, host.activity().getClass());
        assertTrue(web(R.id.tvResult).getLastLoadDataWithBaseURL().data.contains("压力较小"));
        assertTrue(web(R.id.tvSurj).getLastLoadDataWithBaseURL().data.contains("保持现在的节奏"));
        host.back().click("学习压力自评");
        // Once the free test has been taken, its page offers the result button.
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.btFreeResult).getVisibility());
        host.click("btFreeResult");
        assertEquals(TestResultActivity.class, host.activity().getClass());
    }

    @Test
    public void myTestsListTheTakenAndTheLikedOnes() throws Exception {
        signIn();
        host.start(NewTestActivity.class).click("MBTI性格测试").click("llLike");
        assertEquals("已设置为心动", toast());
        // Starting the free test is enough to list it as taken. The test is not finished here.
        host.back().click("学习压力自评").click("btTestFree");
        host.start(NewTestActivity.class).click("btRight");
        assertEquals(NewMyTestActivity.class, host.activity().getClass());
        host.find("学习压力自评");
        // The taken tab shows only taken tests, and tab 2 shows only liked ones.
        assertNull(findText("MBTI性格测试"));
        host.click("llTab2");
        host.find("MBTI性格测试");
        assertNull(findText("学习压力自评"));
        host.click("MBTI性格测试").click("llLike");
        assertEquals("已取消心动", toast());
        // Unliking from the list removes the like row.
        assertTrue(host.server.store.table("testLikes").isEmpty());
    }

    @Test
    public void personalityReportsReadTheirTypeFiles() throws Exception {
        // Type 2 is the user kind that the last test treats as VIP, so the paid personality tests
        // open without buying.
        signInWith("Type", 2);
        host.start(NewTestActivity.class).click("MBTI性格测试").click("btTest");
        takeTest(0, 1, 0, 0);
        assertEquals(ActivitySelfEvaluationResultMbti.class, host.activity().getClass());
        // The MBTI report title starts with the four letters of the type worked out from the
        // answers.
        assertTrue(text(R.id.scoreTitle1), text(R.id.scoreTitle1).startsWith("ENTJ<"));
        host.back().back().click("性格").click("霍兰德职业兴趣测试").click("btTest");
        takeTest(1, 2, 1);
        assertEquals(ActivitySelfEvaluationResultHld.class, host.activity().getClass());
        assertEquals("IAC", text(R.id.scoreTitle1));
        assertEquals("主导兴趣为：研究型", text(R.id.scoreTitle2));
    }

    // rules
    @Test
    public void courseIsPaidWithPointsOnlyWhenThereAreEnoughElseWithMoney() {
        // 9899 is one point short of the 9900 price, so the purchase falls back to money.
        signInWith("IntegralCount", 9899);
        host.start(ActivityStudyCenterBuy.class, "classId", 1).click("btBuy");
        assertEquals(PayActivity.class, host.activity().getClass());
        // The money order is for 10, with order type 5 and reason 1002.
        assertEquals(10, host.activity().getIntent().getIntExtra("num", 0));
        assertEquals(5, host.activity().getIntent().getIntExtra("orderType", 0));
        assertEquals(1002, host.activity().getIntent().getIntExtra("orderReason", 0));
        host.click("支付宝支付");
        assertEquals("支付失败", toast());
        host.back();
        assertEquals(View.GONE, host.activity().findViewById(R.id.btLearn).getVisibility());
        // After the failed payment, the points, the learn button and the orders table are
        // unchanged.
        assertEquals(9899, me().get("IntegralCount"));
        assertTrue(host.server.store.table("goodsOrders").isEmpty());
        signInWith("IntegralCount", 9900);
        host.start(ActivityStudyCenterBuy.class, "classId", 1).click("btBuy");
        assertEquals("购买成功", toast());
        // Exactly 9900 points is enough and leaves 0.
        assertEquals(0, me().get("IntegralCount"));
    }

    @Test
    public void paidTestIsTakenOnlyAfterBuyingItOrByAVip() {
        signIn();
        host.start(NewTestDetailActivity.class, "Tid", 2, "isFree", false, "Category", "性格");
        // Not bought and not VIP: the buy bar and VIP offer are shown, and the test button is
        // hidden.
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.llBottom).getVisibility());
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.buyVip).getVisibility());
        assertEquals(View.GONE, host.activity().findViewById(R.id.btTest).getVisibility());
        host.click("btnBuy");
        // The test order uses type 21, costs 10 and names test 2 in its extra info.
        assertEquals(21, host.activity().getIntent().getIntExtra("orderType", 0));
        assertEquals(10, host.activity().getIntent().getIntExtra("num", 0));
        assertTrue(host.activity().getIntent().getStringExtra("extraInfo").contains("\"testId\":2"));
        host.click("支付宝支付").back();
        // A failed payment leaves the buy bar in place.
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.llBottom).getVisibility());
        // Makes billing answer paid for this purchase only. The finally block restores unpaid so
        // later tests are not affected.
        PayUtil.testAnswersPaid = true;
        try {
            // Three seconds of virtual time let the paid flow finish before the page is reopened.
            host.click("btnBuy").click("支付宝支付").pass(Duration.ofSeconds(3));
        } finally {
            PayUtil.testAnswersPaid = false;
        }
        host.start(NewTestDetailActivity.class, "Tid", 2, "isFree", false, "Category", "性格");
        assertEquals("bought: the test can be taken", View.VISIBLE, host.activity().findViewById(R.id.btTest).getVisibility());
        signInWith("Type", 2);
        host.start(NewTestDetailActivity.class, "Tid", 3, "isFree", false, "Category", "性格");
        assertEquals(View.GONE, host.activity().findViewById(R.id.llBottom).getVisibility());
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.btTest).getVisibility());
        // For a VIP, opening test 3 is enough for the server to hold a testOrders row for it.
        assertNotNull("a VIP gets an order without buying", host.server.store.first("testOrders", o -> o.get("TestId").equals(3)));
    }

    private String rowTitle(int k) {
        // Only rows the RecyclerView has laid out are children, so k counts shown rows from the
        // top.
        android.view.ViewGroup list = host.activity().findViewById(R.id.recyclerView);
        return ((TextView) list.getChildAt(k).findViewById(R.id.studyCenterTitle)).getText().toString();
    }

    private View findText(String text) {
        try {
            // host.find fails with an AssertionError when no view shows the text, which this turns
            // into null.
            return host.find(text);
        } catch (AssertionError notShown) {
            return null;
        }
    }

    private static ViewPager findPager(View v) {
        // Depth-first search in child order. Returns the first ViewPager found, or null when the
        // tree has none.
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(k));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
