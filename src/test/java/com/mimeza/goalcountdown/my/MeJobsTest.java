/*
 * Drives the app end to end through a host that clicks, types, swipes and pulls on real screens,
 * while a server store holds the rows the app reads and writes. Helpers at the top reach the Me
 * tab through the first-start screens, read the signed-in user from DataManager, look up server
 * users by Uid, and insert other users, goals and follows straight into the store. Each test then
 * acts through the UI and checks both the screen text and the server rows, so a change must keep
 * the two in step. The WeChat test fakes the client's reply with MMessageActV2 and collects share
 * answers from EventBus into wxAnswers, registering only around the share.
 */
package com.mimeza.goalcountdown.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.minelio.fast.MessageEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fast.com.mimeza.mygoal.OtherInfoActivity;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import host.AppTest;
import host.Host;
import server.Store;

/** Sign-in and session, the Me tab, profile, feedback, follows; then their rules. */
public class MeJobsTest extends AppTest {
    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000 = 86,400,000, used to age the last sign-in by
     * whole days.
     */
    private static final long DAY = 86400000L;

    /** From the first start through the consent, the welcome pages and the new-version notice to the Me tab. */
    private Host meTab() {
        // The consent dialog comes first on a fresh start; the four swipes then step through the
        // banner so btEnter can be clicked. If the number of banner pages changes, the loop count
        // must change with it.
        host.launch().click("同意");
        for (int k = 0; k < 4; k++) {
            host.swipe("banner", false);
        }
        // The notice shown after entering must be dismissed before node5 opens the Me tab; the
        // returned host lets callers keep chaining clicks.
        return host.click("btEnter").click("知道了").click("node5");
    }

    private Host signedInMeTab() {
        // Signs in from the Me tab's logged-out area, so the user ends on the Me tab with a
        // session.
        return meTab().click("unLoginT1").click("btQQ");
    }

    private UserInfoBean me() {
        return DataManager.getInstance().getUserInfo();
    }

    private Integer myUid() {
        // UserInfoBean keeps the id as a String while store rows and int extras hold an Integer,
        // so this conversion lets assertEquals compare like with like; it only makes sense after a
        // sign-in.
        return Integer.valueOf(me().getId());
    }

    private Map<String, Object> serverUser(Object uid) {
        // Both sides are compared as strings, so an Integer, a String or a stored number all
        // match. Returns the first matching row, or null when none matches, which the
        // account-deletion test relies on.
        return host.server.store.first("users", u -> String.valueOf(uid).equals(String.valueOf(u.get("Uid"))));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private String toast() {
        // String.valueOf turns a missing toast into the text "null", so a toast that never
        // appeared fails as a plain string mismatch.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Another user of the server, who signed in on another phone. */
    private Map<String, Object> other(String nick) {
        // The store assigns Uid on insert and the returned row carries it, which callers read with
        // get("Uid"); IsEnabled true keeps the user able to act.
        return host.server.store.insert("users", "Uid", Store.row("UserName", "wx_" + nick, "NickName", nick, "Avator", "",
                "Gender", 2, "Age", 20, "Province", "上海", "Type", 1, "IsEnabled", true));
    }

    /** A goal of a user that began today: state 0 running, 1 succeeded. */
    private Map<String, Object> goal(Object uid, String title, int state) {
        // StartTime is today at midnight and EndTime thirty days on, matching ChallenDay 30, so
        // the goal counts as begun today whatever day the test runs.
        java.time.LocalDate today = java.time.LocalDate.now();
        return host.server.store.insert("aims", "Aid", Store.row("Uid", uid, "Title", title, "Intro", "", "Tag", "学习",
                "ChallenDay", 30, "SumVacaDay", 3, "Integral", 0, "Balance", 0.0, "Proportion", 0, "Pid", 0,
                "StartTime", today + " 00:00:00", "EndTime", today.plusDays(30) + " 00:00:00", "CreateTime", now(),
                "State", state, "Hidden", false, "FailReas", ""));
    }

    private static String now() {
        // Same text layout as the store's timestamps, so rows inserted here sort and parse like
        // the server's own.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private Map<String, Object> follow(Object uid, Object fuid) {
        // follow(a, b) means a follows b: Uid is the follower and FUid the followed, as the Me tab
        // test shows when another user following this one raises num1.
        return host.server.store.insert("follows", "id", Store.row("Uid", uid, "FUid", fuid, "CreateTime", now()));
    }

    @Test
    public void signInLoadsTheSavedConfigAndCountdownsAndLogoutForgetsTheUser() {
        signIn();
        String uid = me().getId();
        assertTrue(me().isLoginSessionOk());
        // what the user saved from another phone
        host.server.store.insert("userCfg", "id", Store.row("Uid", uid, "Cfg", "{\"chosedMottoSharePic\":\"bg3\"}"));
        // IsTop true is what makes getMainCountDown return this countdown, as the last assertion
        // checks.
        host.server.store.insert("countdown", "ID", Store.row("Uid", myUid(), "Title", "考研", "TargetTime", "2030-12-20 00:00:00",
                "Category", "考试", "IsTop", true, "CreateTime", "2026-01-01 08:00:00"));
        // Logging out and in again forces a fresh load, so the seeded rows only show up if sign-in
        // reads them from the server.
        host.start(MyModifyInfoActivity.class).click("btLoginOut");
        assertFalse(DataManager.getInstance().isLogin());
        signIn();
        // The second sign-in must reuse the same account rather than make a new one.
        assertEquals(uid, me().getId());
        assertEquals("bg3", me().getConfig().getChosedMottoSharePic());
        assertEquals("考研", me().getCountDownManger().getAllCountDown().get(0).getTitle());
        assertEquals("the top one is the main countdown", "考研", me().getCountDownManger().getMainCountDown().getTitle());
    }

    /** Plays the WeChat app: it hands its answer to the app's entry activity as WeChat does. */
    private void weChatAnswers(BaseResp resp) {
        // resp.toBundle writes the answer's fields, the token key is added alongside, and the
        // content URI names this app's WeChat id; MMessageActV2.send then delivers it to this
        // package, and settle runs the app's pending work before the asserts.
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app.getPackageName();
        args.content = "weixin://sendresp?appid=" + ConfigManager.getInstance().getWxId();
        args.bundle = b;
        MMessageActV2.send(host.app, args);
        host.settle();
    }

    /**
     * Filled only while this object is registered on EventBus; registration wraps the share alone,
     * so the count of one covers just the share's answer.
     */
    private final List<WeiXinBean> wxAnswers = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent e) {
        // Other event types are ignored; the cast expects every MsgWx event to carry a WeiXinBean.
        if (MessageEvent.MsgWx.equals(e.getOpType())) {
            wxAnswers.add((WeiXinBean) e.getObj());
        }
    }

    @Test
    public void weChatSignInAndShareAnswersReachTheApp() {
        host.start(MyLoginActivity.class).click("btWx");
        // With no WeChat client on the device, btWx only shows this toast and starts nothing.
        assertEquals("您还未安装微信客户端", toast());
        // WeChat grants the sign-in: its web API knows the code, and the app's entry gets it
        host.server.store.insert("wxAuth", "id", Store.row("code", "c1", "openid", "o_wx1", "nickname", "小微", "sex", 2,
                "province", "广东", "headimgurl", ""));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "c1";
        auth.state = "login";
        weChatAnswers(auth);
        assertTrue(DataManager.getInstance().isLogin());
        assertEquals("小微", me().getName());
        assertEquals("女", me().getSex());
        assertEquals("o_wx1", me().getOpenId());
        // a share's answer is passed on as type 2
        EventBus.getDefault().register(this);
        try {
            SendMessageToWX.Resp share = new SendMessageToWX.Resp();
            share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            weChatAnswers(share);
        } finally {
            // Unregistering in finally keeps this object from staying subscribed if the send
            // throws.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, wxAnswers.size());
        assertEquals(2, wxAnswers.get(0).getType());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, wxAnswers.get(0).getErrCode());
    }

    @Test
    public void meTabShowsTheUserAndAPullSignsInAgainForFreshCounts() {
        signedInMeTab();
        assertEquals(me().getName(), text("myName"));
        // num1 starts at zero and must read one after the follow below and a pull.
        assertEquals("0", text("num1"));
        String tick = me().getTick();
        // meanwhile another user follows this one and comments on its goal
        Map<String, Object> other = other("小红");
        follow(other.get("Uid"), myUid());
        host.server.store.insert("messages", "Id", Store.row("MsgType", 2, "Type", 1, "ToUid", myUid(), "FromUid", other.get("Uid"),
                "TargetId", 1, "CreateTime", now(), "Content", "$1 评论了你的目标", "IsRead", false, "NikeName", "小红", "Avator", ""));
        // The pull signs in again, which is what fetches fresh counts; a changed tick proves a new
        // session, and num1 and num3 then count the new follow and message.
        host.pull("refreshLayout", false);
        assertNotEquals(tick, me().getTick());
        assertEquals("1", text("num1"));
        assertEquals("1", text("num3"));
    }

    /** The picture the gallery gives back. */
    private Uri picture() throws Exception {
        // Writes a real 300 × 200 PNG to the cache, so the app decodes and uploads an actual image
        // from a file Uri.
        File f = new File(host.app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void profileEditsAndTheNewAvatarAreKeptOnTheServer() throws Exception {
        signIn().start(MyModifyInfoActivity.class);
        host.click("btNick").type("inputNick", "小明").click("btSave");
        host.click("btSex").click("bt2");
        host.click("btAge").type("input", "20").click("btSave");
        // btSure keeps the location on offer; only its agreement with the server's Province is
        // checked, not a fixed value.
        host.click("btLocation").click("btSure");
        // The same map is read again after the avatar upload, so the store must change rows in
        // place for that check to see the new Avator.
        Map<String, Object> u = serverUser(myUid());
        assertEquals("小明", text("nick"));
        assertEquals("小明", u.get("NickName"));
        assertEquals("女", text("sex"));
        assertEquals(2, u.get("Gender"));
        assertEquals("20", text("age"));
        assertEquals(20, u.get("Age"));
        assertFalse(text("location").isEmpty());
        assertEquals(text("location"), u.get("Province"));
        // the user has let the app read pictures, and picks one in the gallery
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("btHead").click("type2");
        // receiveResult answers the ACTION_PICK intent the activity started, with RESULT_OK and
        // the picture's Uri; the intent must match the one launched or no result is delivered.
        shadowOf(host.activity()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(picture()));
        host.settle();
        String head = String.valueOf(u.get("Avator"));
        assertTrue(head.startsWith("files/"));
        assertEquals(head, me().getHead());
        // getFullUrl turns the relative "files/" path into an absolute URL, and a 200 proves the
        // uploaded file is served.
        assertEquals(200, ((java.net.HttpURLConnection) new URL(ConfigManager.getInstance().getFullUrl(head)).openConnection()).getResponseCode());
    }

    @Test
    public void phoneIsBoundOnlyWithTheCodeOfTheSms() {
        signIn().start(MyModifyInfoActivity.class).click("tel").type("inputNick", "13800138000").click("btSave");
        // inputCode1 takes the code shown on screen before the SMS is requested; the SMS row is
        // then found by phone number.
        host.type("inputCode1", text("code")).click("btGetSms");
        Map<String, Object> sms = host.server.store.first("sms", x -> "13800138000".equals(x.get("PhoneNumbers")));
        String code = String.valueOf(sms.get("Code"));
        // Picks a wrong code that surely differs: if the sent code is 000000 it types 000001,
        // otherwise 000000.
        host.type("inputCode2", code.equals("000000") ? "000001" : "000000").click("btSubmit");
        assertEquals("手机验证码错误！", toast());
        host.type("inputCode2", code).click("btSubmit");
        // Only the correct code binds the phone and returns to the profile screen.
        assertEquals(MyModifyInfoActivity.class, host.activity().getClass());
        assertEquals("13800138000", text("btnChangeTel"));
        assertEquals("13800138000", serverUser(myUid()).get("Tel"));
    }

    @Test
    public void deletingTheAccountClearsItAndASignInMakesANewOne() {
        signIn();
        Integer uid = myUid();
        follow(other("小红").get("Uid"), uid);
        // Each click passes one confirmation before the account is deleted.
        host.start(MyModifyInfoActivity.class).click("btRight").click("btSure").click("btSure").click("确认");
        assertEquals("账号已注销", toast());
        assertFalse(DataManager.getInstance().isLogin());
        assertEquals(MainActivity.class, host.activity().getClass());
        assertNull(serverUser(uid));
        // Deleting the account also removes follows that point at it, so the follows table ends
        // empty.
        assertTrue(host.server.store.table("follows").isEmpty());
        signIn();
        // Signing in after deletion must create a fresh user with a new Uid.
        assertNotEquals(uid, myUid());
    }

    @Test
    public void feedbackIsSentAndTheOperatorsReplyIsToldOnceThenRead() {
        signedInMeTab().click("tabFeedback");
        host.type("content", "希望增加夜间模式").type("qq", "12345").click("btRight");
        assertEquals(MainActivity.class, host.activity().getClass());
        Map<String, Object> fb = host.server.store.first("feedback", f -> "希望增加夜间模式".equals(f.get("Content")));
        assertEquals(myUid(), fb.get("Uid"));
        // The reply is inserted straight into the store, standing in for the operator's answer to
        // that feedback's Fid.
        host.server.store.insert("feedbackReply", "Aid", Store.row("Fid", fb.get("Fid"), "Content", "已加入计划", "CreateTime", now(), "IsRead", false));
        // Opening another tab and coming back makes the Me tab reload and count the unread reply.
        host.click("tabHowToUse").back();
        assertEquals("您有1条系统回复", text("tvReadInfoFeed"));
        host.click("tabFeedback");
        host.find("希望增加夜间模式");
        host.find("已加入计划");
        host.back();
        // Once the feedback page has shown the reply, it counts as read and the hint is hidden.
        assertFalse(host.activity().findViewById(R.id.tvReadInfoFeed).isShown());
    }

    @Test
    public void historyHoldsTheWatchedGoalsThatEnded() {
        signIn();
        Object other = other("小红").get("Uid");
        // One goal has ended in success and one still runs; both are watched, but the history must
        // list only the ended one.
        for (Map<String, Object> g : new Map[]{goal(other, "考研上岸", 1), goal(other, "每天跑步", 0)}) {
            host.server.store.insert("aimOnlooks", "Id", Store.row("Uid", myUid(), "Aid", g.get("Aid"), "CreateTime", now()));
        }
        host.start(MyGoalHistoryWatchActivity.class);
        // find fails early if the ended goal never loads, so the screen check that follows does
        // not pass on an empty list.
        host.find("考研上岸");
        assertTrue(host.screen().contains("考研上岸") && !host.screen().contains("每天跑步"));
    }

    @Test
    public void fanFollowAndBlackListsOpenTheirUsers() {
        signedInMeTab();
        Map<String, Object> fan = other("小红"), star = other("小刚"), pest = other("小黑");
        follow(fan.get("Uid"), myUid());
        follow(myUid(), star.get("Uid"));
        host.server.store.insert("blacklist", "id", Store.row("Uid", myUid(), "BUid", pest.get("Uid"), "CreateTime", now()));
        // Each pair names a Me tab entry and the nickname to click in its list; users keeps the
        // same order so index k links them.
        String[][] lists = {{"node1", "小红"}, {"node2", "小刚"}, {"tabBlack", "小黑"}};
        Map<String, Object>[] users = new Map[]{fan, star, pest};
        for (int k = 0; k < lists.length; k++) {
            host.click(lists[k][0]);
            assertEquals(UserListActivity.class, host.activity().getClass());
            host.click(lists[k][1]);
            assertEquals(OtherInfoActivity.class, host.activity().getClass());
            // The profile must open for that user, carried as the int extra fid.
            assertEquals(users[k].get("Uid"), host.activity().getIntent().getIntExtra("fid", 0));
            // Two backs leave the profile and the list, so the next entry can be clicked on the Me
            // tab.
            host.back().back();
        }
    }

    @Test
    public void notificationsAreCountedUnreadAndReadInTheirDetail() {
        signedInMeTab();
        Object other = other("小红").get("Uid");
        host.server.store.insert("messages", "Id", Store.row("MsgType", 2, "Type", 2, "ToUid", myUid(), "FromUid", other,
                "TargetId", 1, "CreateTime", now(), "Content", "$1 赞了你的签到", "IsRead", false, "NikeName", "小红", "Avator", ""));
        // The pull fetches the new message count before the message screen opens.
        host.pull("refreshLayout", false);
        host.start(MyMsgActivity.class);
        Activity msg = host.activity();
        assertEquals("1", ((TextView) msg.findViewById(R.id.item4).findViewById(R.id.num)).getText().toString());
        assertEquals("1", ((TextView) msg.findViewById(R.id.item5).findViewById(R.id.num)).getText().toString());
        // Opening item4 shows the first announcement's content, after which only item4 is cleared;
        // item5 must still show one.
        msg.findViewById(R.id.item4).findViewById(R.id.bt).performClick();
        host.settle();
        host.find(host.server.data.getAsJsonArray("announce").get(0).getAsJsonObject().get("Content").getAsString());
        host.back();
        assertEquals("", ((TextView) msg.findViewById(R.id.item4).findViewById(R.id.num)).getText().toString());
        assertEquals("1", ((TextView) msg.findViewById(R.id.item5).findViewById(R.id.num)).getText().toString());
    }

    /** The page the app's web screen opens, as the server serves it. */
    private String openedPage() throws Exception {
        String url = host.activity().getIntent().getStringExtra("url");
        // Fetches the page from the url extra and decodes it as UTF-8, so the check reads what the
        // server serves rather than what a WebView renders.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void shareAndTheAgreementsFromTheMeTab() throws Exception {
        meTab().click("tabShare").click("微信好友");
        assertEquals("您还未安装微信客户端", toast());
        for (String[] tab : new String[][]{{"tabUserXY", "用户协议"}, {"tabPrivate", "隐私政策"}}) {
            host.click(tab[0]);
            assertEquals(WebActivity.class, host.activity().getClass());
            assertTrue(openedPage().contains(tab[1]));
            // Finishing the web screen and settling returns to the Me tab before the next tab is
            // clicked.
            host.activity().finish();
            host.settle();
        }
    }

    @Test
    public void anotherUsersProfileFollowsBlocksAndMessages() {
        signIn();
        Map<String, Object> other = other("小红");
        goal(other.get("Uid"), "每天背单词", 1);
        host.server.store.insert("todo", "Id", Store.row("Uid", other.get("Uid"), "TodoTime", 25, "CreateTime", now()));
        // The existing block makes the profile offer "取消拉黑", used further down.
        host.server.store.insert("blacklist", "id", Store.row("Uid", myUid(), "BUid", other.get("Uid"), "CreateTime", now()));
        host.start(OtherInfoActivity.class, "fid", other.get("Uid"));
        assertEquals("小红", text("myName"));
        host.find("每天背单词");
        assertEquals("今日专注：25min", text("todayTodo"));
        // btRight toggles the follow: the first click adds a row and raises num1 to one, the
        // second removes it.
        host.click("btRight");
        assertEquals("取消关注", text("textRight"));
        assertEquals("1", text("num1"));
        assertEquals(1, host.server.store.table("follows").size());
        host.click("btRight");
        assertEquals("关注", text("textRight"));
        assertTrue(host.server.store.table("follows").isEmpty());
        host.click("取消拉黑");
        assertEquals("已取消拉黑", toast());
        assertTrue(host.server.store.table("blacklist").isEmpty());
        host.click("留言");
        assertEquals(NewChatActivity.class, host.activity().getClass());
        // The chat must open addressed to this user through the toUid extra.
        assertEquals(other.get("Uid"), host.activity().getIntent().getIntExtra("toUid", 0));
    }

    @Test
    public void helpListsOpenTheirPages() throws Exception {
        meTab().click("tabHowToUse");
        host.find("如何开始使用");
        host.click("btShowUrl");
        assertEquals(WebActivity.class, host.activity().getClass());
        assertTrue(openedPage().contains("如何开始使用"));
        // The type extra of 1 opens a different help list from the Me tab one.
        host.start(GoalHowToUseActivity.class, "type", 1);
        host.find("目标怎么玩");
    }

    @Test
    public void aSessionOlderThanSixDaysSignsInAgainOnStart() {
        signIn();
        String tick = me().getTick();
        // Five days old is within the limit, so starting again keeps the same session and tick.
        me().setLastLoginTime(System.currentTimeMillis() - 5 * DAY);
        DataManager.getInstance().saveUserConfig(host.app);
        host.start(MainActivity.class);
        assertEquals(tick, me().getTick());
        // Seven days old passes the six-day limit, so the start signs in again and the tick
        // changes; saveUserConfig stores the aged time so the start reads it.
        me().setLastLoginTime(System.currentTimeMillis() - 7 * DAY);
        DataManager.getInstance().saveUserConfig(host.app);
        host.start(MainActivity.class);
        assertNotEquals(tick, me().getTick());
        assertTrue(me().isLoginSessionOk());
    }

    @Test
    public void loggedOutUsersAreAskedToSignInFirst() {
        // Without a session the blacklist tab shows a sign-in prompt instead of the list.
        meTab().click("tabBlack");
        host.find("平台用户才能使用该功能哦(*^_^*)！");
        host.click("登录");
        assertEquals(MyLoginActivity.class, host.activity().getClass());
        host.click("btQQ");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(me().getName(), text("myName"));
        Map<String, Object> other = other("小红");
        host.start(MyModifyInfoActivity.class).click("btLoginOut");
        // After logout, following from a profile is refused with the same prompt and no row is
        // written.
        host.start(OtherInfoActivity.class, "fid", other.get("Uid")).click("btRight");
        host.find("平台用户才能使用该功能哦(*^_^*)！");
        assertTrue(host.server.store.table("follows").isEmpty());
    }

    @Test
    public void refusedCallsAreToldAndChangeNothing() {
        signIn();
        // Using the user's own Uid as fid makes the follow refused with a toast, leaving the
        // button and the table unchanged.
        host.start(OtherInfoActivity.class, "fid", myUid()).click("btRight");
        assertEquals("不能关注自己", toast());
        assertEquals("关注", text("textRight"));
        assertTrue(host.server.store.table("follows").isEmpty());
        // Disabling the live server row makes the next sign-in fail with a toast and stay on the
        // login screen without a session.
        serverUser(myUid()).put("IsEnabled", false);
        host.start(MyModifyInfoActivity.class).click("btLoginOut");
        signIn();
        assertEquals("账号已被禁用", toast());
        assertEquals(MyLoginActivity.class, host.activity().getClass());
        assertFalse(DataManager.getInstance().isLogin());
    }
}
