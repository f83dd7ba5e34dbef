/*
 * UI tests of setting up goals, the daily sign-in, a goal's detail screen, comments, sharing and
 * sub-plans, run through Host against the in-memory server store. Each test signs in with
 * signedIn, goes through screens by view id or visible text, then checks rows in store tables,
 * toasts, dialogs and the screen on top. The public static helpers othersGoal, afterAWhile and
 * sure are also called from MyGoalsJobsTest; othersGoal writes straight to the store, and
 * afterAWhile rewinds the app's static last-tap time so the next tap is not ignored. Rows from the
 * store are changed in place and screens are started again to reload them.
 */
package fast.com.mimeza.mygoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.widget.ChoseGetPointDlg;
import com.mimeza.goalcountdown.widget.ChoseGoalDlg;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import fast.com.mimeza.mygoal.widget.GoalCreateDlg;
import host.AppTest;
import host.Host;
import server.Store;

/** Setting up goals, the daily sign-in, a goal's detail, comments and sharing. */
public class GoalJobsTest extends AppTest {

    /** Signs in (with this many points) and opens the my-goals tab. */
    private Map<String, Object> signedIn(int points) {
        // The first signIn creates the account; points are written to its row afterwards, and the
        // second signIn makes the app load the new balance. With 0 points the second sign-in is
        // skipped.
        signIn();
        Map<String, Object> me = host.server.store.table("users").get(0);
        if (points > 0) {
            me.put("IntegralCount", points);
            signIn();
        }
        home();
        return me;
    }

    /** Back at the app's main screen, past its new-version notice. */
    private void home() {
        host.start(MainActivity.class);
        if (host.dialog() != null) {
            host.click("知道了");
        }
    }

    /** Names a goal on the name screen (its declaration too) and goes on to its days. */
    private void nameGoal(String name) {
        // The declaration text is always the same, since no test checks it.
        host.type("goalName", name).type("content", "每天进步一点").click("btStart");
    }

    /**
     * A user's next tap a while after the earlier ones: the app ignores taps within 1 to 10 s of the wall clock
     * (Tool.canSendReq), which Host.pass doesn't move, so the last tap's time is moved back.
     */
    public static Host afterAWhile(Host host) {
        try {
            // Reads and writes the static field through reflection; if the field cannot be found
            // the test fails with IllegalStateException instead of tapping.
            java.lang.reflect.Field last = com.minelio.fast.Tool.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Rewinding the last-tap time by 10 000 ms puts it at least 10 s before now, whatever
            // the delay within 1 to 10 s is.
            last.setLong(null, last.getLong(null) - 10_000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return host;
    }

    /** Confirms the goal's days (the screen ignores a confirmation within 10 s of the last). */
    public static Host sure(Host host) {
        // Returns the Host after the tap, so callers go on with the screen that follows.
        return afterAWhile(host).click("btSure");
    }

    private Host sure() {
        return sure(host);
    }

    /** Scrolls the screen's list to a row, as a user's finger does on a small screen. */
    private Host scrollTo(int row) {
        ((androidx.recyclerview.widget.RecyclerView) host.activity().findViewById(R.id.recyclerView)).scrollToPosition(row);
        // settle lets the list lay out after the scroll, so the views at that row can be found.
        return host.settle();
    }

    /** Taps the banner's page on show. */
    private void tapBanner() {
        // The banner's first child is its ViewPager; the page in view is the one whose left edge
        // equals the pager's scroll offset.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) host.find("banner")).getChildAt(0);
        for (int k = 0; k < pager.getChildCount(); k++) {
            if (pager.getChildAt(k).getLeft() == pager.getScrollX()) {
                // Each child at that offset is clicked, while pages to either side are skipped.
                pager.getChildAt(k).performClick();
            }
        }
        host.settle();
    }

    private String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    private Map<String, Object> goal(String title) {
        // null when no goal has that title.
        return host.server.store.first("aims", a -> title.equals(a.get("Title")));
    }

    /** A free goal set up from the my-goals tab, as a user does it. */
    private Map<String, Object> freeGoal(String title) {
        // Ends on the screen that follows the confirmed days; callers tap btSure and node1
        // themselves to get back to the tab.
        host.click("btCreateGoal").click("btNormalGoal");
        nameGoal(title);
        sure();
        return goal(title);
    }

    /**
     * Another user's goal (started days ago) with a sign-in today, as that user left them on the server: setup for the
     * screens that show others' goals.
     */
    public static Map<String, Object> othersGoal(Store store, String title, int daysAgo) {
        // UserName includes the title, so each call for a different title makes a separate user
        // with its own Uid.
        Map<String, Object> u = store.insert("users", "Uid", Store.row("UserName", "qq_other_" + title, "NickName", "小明", "Avator", "",
                "Gender", 1, "Type", 1, "Age", 20, "Province", "北京", "IntegralCount", 0, "Overage", 0.0, "Ticket", "t", "Token", "t"));
        // Start is today minus daysAgo; the end is 30 days after start, so with daysAgo 2 it is
        // today plus 28.
        String start = LocalDate.now().minusDays(daysAgo).toString();
        Map<String, Object> aim = store.insert("aims", "Aid", Store.row("Uid", u.get("Uid"), "Title", title, "Intro", "一起加油",
                "Tag", "阅读", "ChallenDay", 30, "SumVacaDay", 8, "Integral", 100, "Balance", 0.0, "Proportion", 0, "Pid", 0,
                "StartTime", start + " 00:00:00", "EndTime", LocalDate.parse(start).plusDays(30) + " 00:00:00",
                "CreateTime", start + " 08:00:00", "State", 0, "Hidden", false, "FailReas", ""));
        // Today counts the start day as day 1: with daysAgo 2, this sign-in is on day 3.
        store.insert("aimSigns", "Sid", Store.row("Aid", aim.get("Aid"), "Uid", u.get("Uid"), "SignTime", LocalDate.now() + " 07:00:00",
                "Today", daysAgo + 1, "SignType", 1, "Content", "今天读了二十页", "Src", "", "SrcMin", "", "Feel", 3, "Motto", "", "Bg", ""));
        return aim;
    }

    @Test
    public void choosingTheKindOfGoalOpensItsFirstScreen() {
        signedIn(0);
        host.click("btCreateGoal");
        assertTrue(host.dialog() instanceof ChoseGoalDlg);
        host.click("btCashGoal");
        // The goal that stakes points opens its tip screen first, and its btStart leads to the
        // name screen.
        assertEquals(GoalTipActivity.class, host.activity().getClass());
        host.click("btStart");
        assertEquals(GoalCreateNameActivity.class, host.activity().getClass());
        assertFalse("goal ideas came from the server", text("hotGoal1").isEmpty());
    }

    @Test
    public void challengeGoalStakesPoints() {
        Map<String, Object> me = signedIn(500);
        host.click("btCreateGoal").click("btCashGoal").click("btStart").click("selectClass").click("健身");
        nameGoal("每天跑步");
        // day1 picks the preset length of 7 days.
        host.click("day1");
        sure();
        assertEquals(GoalCreatePointActivity.class, host.activity().getClass());
        host.type("goldManGold", "200").click("btStart");
        Map<String, Object> aim = goal("每天跑步");
        assertEquals(200, aim.get("Integral"));
        assertEquals(7, aim.get("ChallenDay"));
        assertEquals("健身", aim.get("Tag"));
        // 500 points, minus the 200 staked, plus 50 for setting up the goal, leaves 350.
        assertEquals("staked 200, gained 50 for setting it up", 350, me.get("IntegralCount"));
        assertEquals(MainActivity.class, host.activity().getClass());
        assertTrue("the square greets the new goal", host.dialog() instanceof GoalCreateDlg);
        assertTrue(text("gainPoint").startsWith("+50"));
    }

    @Test
    public void tooFewPointsOffersWaysToGetThem() {
        signedIn(0);
        host.click("btCreateGoal").click("btCashGoal").click("btStart");
        nameGoal("每天跑步");
        // With 0 points a stake of 100 can't be met.
        sure().type("goldManGold", "100").click("btStart");
        assertTrue(host.dialog() instanceof ChoseGetPointDlg);
        assertNull("no goal was set up", goal("每天跑步"));
    }

    @Test
    public void goalDaysAndRestDaysAreChecked() {
        signedIn(500);
        host.click("btCreateGoal").click("btCashGoal").click("btStart");
        nameGoal("每天跑步");
        host.type("inputDay", "6");
        sure();
        assertEquals("目标天数不符合要求！", ShadowToast.getTextOfLatestToast());
        host.type("inputDay", "14").type("inputDay2", "5");
        sure();
        // Fourteen days are two weeks, so at most 4 rest days; 5 is refused and 4 goes through.
        assertEquals("at most two rest days a week", "休假天数不符合要求！", ShadowToast.getTextOfLatestToast());
        host.type("inputDay2", "4");
        sure().type("goldManGold", "100").click("btStart");
        assertEquals(4, goal("每天跑步").get("SumVacaDay"));
    }

    @Test
    public void textCheckRefusesAWord() {
        signedIn(0);
        host.click("btCreateGoal").click("btNormalGoal");
        nameGoal("赌博赢钱");
        // The app stays on the name screen and names the refused word in its toast.
        assertEquals(GoalCreateNameActivity.class, host.activity().getClass());
        assertEquals("违禁词：[赌博]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidGoalWaitsForItsPayment() {
        signedIn(0);
        host.click("btCreateGoal").click("btCashGoal").click("btStart");
        nameGoal("每天跑步");
        sure();
        // The pay screen is started directly with the extras the setup hands it: 20 to pay, with
        // balance and proportion as JSON.
        host.start(com.mimeza.goalcountdown.my.PayActivity.class, "num", 20, "orderType", 20, "goodName", "挑战金",
                "extraInfo", "{\"balance\":20,\"proportion\":30}");
        host.click("type1");
        Map<String, Object> aim = goal("每天跑步");
        // The goal row exists before payment, with State -2 and the balance of 20.
        assertEquals("the goal waits for its payment", -2, aim.get("State"));
        assertEquals(20.0, aim.get("Balance"));
        // The order's ExtraInfo carries the goal's Aid as text, linking the payment to the goal.
        assertEquals(String.valueOf(aim.get("Aid")), host.server.store.table("orders").get(0).get("ExtraInfo"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goalDetailWatchLikeReportAndTag() {
        signedIn(0);
        Map<String, Object> aim = othersGoal(host.server.store, "每天读书", 2);
        host.start(GoalContentActivity.class, "aid", aim.get("Aid"));
        host.find("每天读书");
        // The detail shows 1/30 even though the other user's sign-in row says day 3.
        host.find("挑战天数：1/30天");
        host.click("btFocus");
        assertTrue(host.dialog() instanceof fast.com.mimeza.mygoal.widget.WatchDialog);
        assertEquals(1, host.server.store.table("aimOnlooks").size());
        host.back().click("btCancelFocus");
        assertEquals("watching is undone", 0, host.server.store.table("aimOnlooks").size());
        // The sign-in sits below the goal's header, so row 1 is scrolled into view before it is
        // looked for.
        scrollTo(1).find("今天读了二十页");
        host.click("btZan");
        assertEquals(1, host.server.store.table("aimLikes").size());
        host.click("btJb").click("type1");
        assertEquals("低俗色情", host.server.store.table("aimReports").get(0).get("Reason"));
        host.click("tvClassify");
        assertEquals(com.mimeza.goalcountdown.square.SearchActivity.class, host.activity().getClass());
    }

    /** The gallery (an app outside this one) hands back a picture. */
    private void pickPicture() throws Exception {
        // nanoTime keeps file names apart when this runs more than once in a test.
        java.io.File f = new java.io.File(host.app.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The request intent must equal the one the screen started, so the result reaches its
        // pending request code.
        org.robolectric.Shadows.shadowOf(host.activity()).receiveResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(android.content.Intent.CATEGORY_OPENABLE), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(f)));
        host.settle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void dailySignInWithPictureMottoAndMood() throws Exception {
        Map<String, Object> me = signedIn(0);
        Map<String, Object> aim = freeGoal("每天读书");
        host.click("btSure").click("node1").click("btSign");
        assertEquals(GoalSignActivity.class, host.activity().getClass());
        // Storage permissions are granted before the picture is picked, as the sign-in screen
        // needs them.
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // llSelect4 is the mood saved as Feel 4; footPic then type2 opens the gallery that
        // pickPicture answers.
        host.type("content", "读完第一章").click("llSelect4").click("footPic").click("type2");
        pickPicture();
        host.click("selectGeYan").click("不积跬步，无以至千里。").click("btSure").click("btRight");
        assertEquals(ShadowToast.getTextOfLatestToast(), GoalSignShareActivity.class, host.activity().getClass());
        Map<String, Object> sign = host.server.store.table("aimSigns").get(0);
        assertEquals("读完第一章", sign.get("Content"));
        assertEquals(4, sign.get("Feel"));
        assertEquals("不积跬步，无以至千里。", sign.get("Motto"));
        // Only the part of Src before the first "&" is the picture's path.
        String src = String.valueOf(sign.get("Src")).split("&")[0];
        // The path is made a full URL through GoalManager and fetched; a non-empty body means the
        // upload was stored.
        try (java.io.InputStream in = new java.net.URL(GoalManager.getInstance().getFullUrl(src)).openStream()) {
            assertTrue("the picture was uploaded and is served back", in.readAllBytes().length > 0);
        }
        assertEquals("a first sign-in of the day gains points", 5, me.get("IntegralCount"));
        assertTrue(host.dialog() instanceof fast.com.mimeza.mygoal.widget.GoalSignDlg);
        host.find("奖励5积分");
    }

    @Test
    public void signInIsOnceADayAndRestDaysAreCounted() {
        Map<String, Object> me = signedIn(0);
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, Object> aim = freeGoal("每天读书");
        // One rest day is allowed, so a second day without a sign-in exceeds it.
        aim.put("SumVacaDay", 1);
        host.click("btSure").click("node1").click("btSign").type("content", "第一次").click("btRight");
        home();
        assertEquals("已签到", text("btSign"));
        host.click("btSign");
        assertEquals("today's sign-in comes back to be changed", "第一次", text("content"));
        // tab2 turns the day's sign-in into a rest day; the same row is changed rather than a
        // second one added.
        host.click("tab2").type("content", "今天休息").click("btRight");
        assertEquals(1, host.server.store.table("aimSigns").size());
        assertEquals("今天休息", host.server.store.table("aimSigns").get(0).get("Content"));
        assertEquals("a rest day", 2, host.server.store.table("aimSigns").get(0).get("SignType"));
        // The change earns nothing: the balance stays at the 5 from the first sign-in.
        assertEquals("points only once a day", 5, me.get("IntegralCount"));
        host.start(GoalContentActivity.class, "aid", aim.get("Aid"));
        host.find("休假天数：1/1天");
        // A rest day does not count toward the challenge days, so those stay at 0.
        host.find("挑战天数：0/30天");
        // the rest day was yesterday, and the day before was forgotten: the one rest day is exceeded
        aim.put("StartTime", LocalDate.now().minusDays(2) + " 00:00:00");
        host.server.store.table("aimSigns").get(0).put("SignTime", LocalDate.now().minusDays(1) + " 09:00:00");
        host.start(GoalContentActivity.class, "aid", aim.get("Aid"));
        host.find("休假天数：1/1天");
        host.find("忘记签到：1 天");
        // Opening the detail marks the goal as failed, State -1, once the forgotten day goes past
        // the rest allowance.
        assertEquals("the goal failed", -1, goal("每天读书").get("State"));
    }

    @Test
    public void commentsThreadTakesCommentsAndReplies() {
        Map<String, Object> me = signedIn(0);
        Map<String, Object> aim = othersGoal(host.server.store, "每天读书", 0);
        Object sid = host.server.store.table("aimSigns").get(0).get("Sid");
        // Both the sign's Sid and its goal's Aid are passed as extras.
        host.start(GoalSignContentActivity.class, "sid", sid, "aid", aim.get("Aid"));
        host.find("今天读了二十页");
        host.click("addTalk").type("write", "加油！").click("send");
        // A dialog follows the first comment and must be closed before the list is read.
        assertTrue(host.dialog() instanceof TodoDlg);
        host.click("btClose");
        scrollTo(1).find("加油！");
        // The first comment of the day earns 2 points.
        assertEquals("a first comment of the day gains points", 2, me.get("IntegralCount"));
        assertEquals("the owner hears of it", aim.get("Uid"), host.server.store.table("messages").get(0).get("ToUid"));
        // a post closes the panel, so the sign's own reply button shows too; this one is the comment's
        android.view.View comment = host.find("加油！");
        while (comment.findViewById(R.id.btReply) == null) {
            // Walks up from the comment's text view to the first parent holding a btReply, which
            // is the comment row's button, not the sign's.
            comment = (android.view.View) comment.getParent();
        }
        comment.findViewById(R.id.btReply).performClick();
        host.settle().type("write", "一起坚持").click("send");
        // A reply is shown as the replier's nickname, " ：", then the text.
        scrollTo(1).find(me.get("NickName") + " ：一起坚持");
        List<Map<String, Object>> comments = host.server.store.table("aimComments");
        // The reply's parentId is the Cid of the comment answered.
        assertEquals(comments.get(0).get("Cid"), comments.get(1).get("parentId"));
    }

    @Test
    public void signInIsSharedAsAPicture() {
        signedIn(0);
        // Registering the package makes the share target count as installed, so that option is
        // offered.
        org.robolectric.Shadows.shadowOf(host.app.getPackageManager()).installPackage(packageOf("com.tencent.mobileqq"));
        host.start(GoalSignShareActivity.class, "day", 3, "num", 12, "title", "每天读书");
        host.find("坚持是一种力量，今天的我又进步了一点。");
        // Passing a second lets the delayed share run and the screen close.
        host.click("shareText").click("QQ好友").pass(java.time.Duration.ofSeconds(1));
        assertEquals("the picture went to QQ and the share screen closed", MainActivity.class, host.activity().getClass());
    }

    private static android.content.pm.PackageInfo packageOf(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        // Both packageName fields are set, because the package manager reads the one inside
        // applicationInfo as well.
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void goalIsSharedAsAVideo() {
        signedIn(0);
        host.start(SelectVideoActivity.class, "day", 3, "num", 600, "title", "每天读书");
        // The dialog is cancelled first, then option rbt2 is picked and confirmed.
        host.click("取消").click("rbt2").click("sureSelect");
        assertEquals(GoalSignShareActivityVideo.class, host.activity().getClass());
        // The chosen option comes through to the video screen as the time extra of 11000.
        assertEquals(11000, host.activity().getIntent().getIntExtra("time", 0));
        host.find("每天读书");
        host.find("坚持是一种力量，今天的我又进步了一点。");
    }

    @Test
    public void subPlansOfAGoalAreWrittenAndDone() {
        signedIn(0);
        Map<String, Object> aim = freeGoal("每天读书");
        // The goal id is passed as a string extra, not an int.
        host.start(com.mimeza.goalcountdown.goal.ActivityModifyPlan.class, "aid", "" + aim.get("Aid"), "title", "每天读书");
        host.click("addPlan").type("etContent", "读二十页").type("etTime", "30").click("timerOkBtn");
        host.find("读二十页");
        host.click("读二十页").type("etContent", "读三十页").type("etTime", "45").click("modifyTimeBtn");
        host.find("读三十页");
        Map<String, Object> plan = host.server.store.table("aimPlans").get(0);
        // The changed plan keeps its row, whose TotalTime now holds 45.
        assertEquals(45, plan.get("TotalTime"));
        host.start(com.mimeza.goalcountdown.goal.GoalActivity.class).click("读三十页");
        // Tapping the plan on the goal screen records it as done under the plan's Tid.
        assertEquals(plan.get("Tid"), host.server.store.table("aimPlanDone").get(0).get("Tid"));
        host.find("您的今日计划已完成，去签到。");
    }

    @Test
    public void myGoalsPageShowsGoalsGuideAndHelp() {
        signedIn(0);
        host.click("node5").click("tabMyGoal");
        assertEquals(com.mimeza.goalcountdown.goal.NewGoalActivity.class, host.activity().getClass());
        host.click("ivBG");
        // The guide opens with its page address in the adUrl extra.
        assertTrue("the goal guide is the operator's news", host.activity().getIntent().getStringExtra("adUrl").contains("News/Detail?id=2"));
        home();
        freeGoal("每天读书");
        // The goal's progress starts at 0 of 30 days.
        host.start(com.mimeza.goalcountdown.goal.NewGoalActivity.class).find("进度：0/30");
        host.swipe("banner", false);
        // After one swipe the help page is in view, and tapping it opens the help address.
        tapBanner();
        assertTrue("the goal help", host.activity().getIntent().getStringExtra("url").endsWith("System/News/Detail?id=2"));
        // Switching tabs away and back must bring back the start button that opens the goal tip
        // screen.
        host.start(com.mimeza.goalcountdown.goal.NewGoalActivity.class).click("tab2").click("tab1").click("btStart");
        assertEquals("the start button is back on the own goals' tab", GoalTipActivity.class, host.activity().getClass());
    }

    @Test
    public void goalRulesComeFromTheServer() {
        signedIn(0);
        host.click("btCreateGoal").click("btNormalGoal").click("btRight");
        assertEquals(GoalRuleActivity.class, host.activity().getClass());
        // The rules text from the server includes the limit on rest days per week.
        assertTrue(text("tip").contains("每周最多休假2天"));
    }

    @Test
    public void goalShowPageLoadsTheGoalsPage() {
        signedIn(0);
        Map<String, Object> aim = freeGoal("每天读书");
        host.click("btSure").click("node1").click("btShow").click("知道了");
        android.webkit.WebView web = host.activity().findViewById(R.id.webView);
        // The web screen's address is read from the WebView's shadow, as the last URL loaded into
        // it.
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url.endsWith("System/Aims/GoalShow/" + aim.get("Aid")));
    }

    /** The goal video screen, keeping the goal's answer that it makes its video of. */
    public static class GoalVideo extends com.mimeza.goalcountdown.focus.GoalVideoActivity {
        /**
         * The goal bean handed to createVideo; null until the screen has loaded its goal.
         */
        fast.com.mimeza.mygoal.bean.GoalContentBean answer;

        @Override
        protected void createVideo(fast.com.mimeza.mygoal.bean.GoalContentBean data) {
            answer = data;
            // The screen's own createVideo still runs after the bean is stored.
            super.createVideo(data);
        }
    }

    @Test
    public void goalVideoScreenLoadsItsGoal() {
        signedIn(0);
        Map<String, Object> aim = othersGoal(host.server.store, "每天读书", 0);
        // The sign-in row is moved to the same Aid as its goal, so the two stay linked.
        aim.put("Aid", 3021);
        host.server.store.table("aimSigns").get(0).put("Aid", 3021);
        GoalVideo video = (GoalVideo) host.start(GoalVideo.class).activity();
        // No dialog means no error was shown while loading the goal.
        assertNull("the goal's detail came back", host.dialog());
        assertEquals("每天读书", video.answer.getRet_data().get(0).getTitle());
        assertEquals("今天读了二十页", video.answer.getRet_data().get(0).getSignInfo().get(0).getContent());
    }
}
