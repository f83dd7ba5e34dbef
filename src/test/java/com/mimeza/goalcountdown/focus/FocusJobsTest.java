package com.mimeza.goalcountdown.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.chart.TodoChartActivity;
import com.mimeza.goalcountdown.home.HomeMottoShareActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.widget.ChoseGetPointDlg;
import com.mimeza.goalcountdown.widget.NewDlg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import fast.com.mimeza.mygoal.OtherInfoActivity;
import host.AppTest;
import server.Store;

/**
 * The focus tab, a focus session, its sounds, the rankings and the charts; then the rules of the
 * timer, of a failed upload, of points and of rank order. The focus screens are instrumented (robolectric.properties)
 * so that the session's clock (System.currentTimeMillis) is Robolectric's.
 */
public class FocusJobsTest extends AppTest {
    /**
     * Today's date as yyyy-MM-dd, used both to seed rows and to compare dates shown on screen.
     */
    private final String today = LocalDate.now().toString();

    @Before
    public void noSessionYet() throws Exception {
        // Clears the singleton's private static field by reflection, so no session from an earlier
        // test is still running.
        java.lang.reflect.Field f = NewTodoManager.class.getDeclaredField("ourInstance");
        f.setAccessible(true);
        f.set(null, null);
        // A server version of "1" is one MainActivity tells no notice for, as StartJobsTest's
        // newVersionIsToldOnce checks.
        host.server.data.addProperty("clientVersion", "1");
    }

    private Map<String, Object> me() {
        // The signed-in user's server row, found by comparing its Uid as a string with the app's
        // user id.
        return host.server.store.first("users", u -> String.valueOf(u.get("Uid")).equals(DataManager.getInstance().getUserInfo().getId()));
    }

    private List<Map<String, Object>> table(String name) {
        return host.server.store.table(name);
    }

    /**
     * Inserts another user with the given points; the returned row carries the Uid the store
     * assigned.
     */
    private Map<String, Object> user(String name, int points) {
        return host.server.store.insert("users", "Uid", Store.row("UserName", name, "NickName", name, "Avator", "", "Gender", 1,
                "Age", 20, "Province", "", "Type", 1, "IntegralCount", points, "Overage", 0.0));
    }

    private void session(Object uid, int min, String day) {
        // One session of min minutes at 08:00 on the given day.
        host.server.store.insert("todo", "Id", Store.row("Uid", uid, "TodoTime", min, "Tag", "", "Aid", 0, "Pid", 0, "CreateTime", day + " 08:00:00"));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Focus time passes on Robolectric's clock; then the screen's timer ticks until the text shows. */
    private void focusFor(Duration d, String shows) {
        // Idling the looper advances Robolectric's clock, which the instrumented focus screens
        // read as System.currentTimeMillis.
        shadowOf(Looper.getMainLooper()).idleFor(d);
        waitFor(shows);
    }

    /** Waits (on the wall clock, which the app's timers and the server use) until the text shows. */
    private void waitFor(String text) {
        // Gives up after 40 settles and leaves the last word to find.
        for (int k = 0; k < 40 && !shown(host.top(), text); k++) {
            host.settle();
        }
        host.find(text);
    }

    /** Taps the tile of a sound in the library. */
    private void tile(String title) {
        ((View) host.find(title).getParent()).findViewById(com.mimeza.goalcountdown.R.id.node).performClick();
        host.settle();
    }

    private static boolean shown(View v, String text) {
        // Matches only a shown TextView whose text is exactly this one, then searches ViewGroups
        // depth first; isShown also needs every ancestor to be visible.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            if (shown(((ViewGroup) v).getChildAt(k), text)) {
                return true;
            }
        }
        return false;
    }

    private String notification() {
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 999, or null when none is showing.
        android.app.Notification n = shadowOf(nm).getNotification(999);
        return n == null ? null : String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }

    /** A plan of today, as the plan rows hand it to the focus screen. */
    private String plan(int planId, int minutes) {
        // Built the way a plan row hands it over: a PlanMainItemBean as JSON, with today's date
        // and the minutes set through setTitleTo.
        PlanMainItemBean p = new PlanMainItemBean();
        p.setPlanId(planId);
        p.setTitle("背单词");
        p.setPlanDate(today + " 00:00:00");
        p.setTitleTo(minutes);
        return new Gson().toJson(p);
    }

    @Test
    public void focusTabShowsTheDayAndTheFeelings() {
        Map<String, Object> other = user("小明", 0);
        // Another user's 50 minutes today and the signed-in user's 30 make two people focusing
        // today.
        session(other.get("Uid"), 50, today);
        host.server.store.insert("motto", "Mid", Store.row("Uid", other.get("Uid"), "Content", "坚持就是胜利", "CreateTime", today + " 08:30:00",
                "LikeCount", 0, "IsTop", false, "IsEnabled", true, "IsShare", false));
        signIn();
        session(me().get("Uid"), 30, today);
        session(me().get("Uid"), 20, LocalDate.now().minusDays(1).toString());
        session(me().get("Uid"), 15, LocalDate.now().minusDays(1).toString());
        host.start(MainActivity.class).click("专注");
        host.find("2人 · 在这里一起专注");
        // Today the signed-in user has one session of 30 minutes, with two people focusing. The
        // day before has that user's sessions of 20 and 15 minutes, 35 in total, with only that
        // user focusing.
        assertEquals("1 30 2", text("num1") + " " + text("num2") + " " + text("num3"));
        host.click("前一天");
        assertEquals("2 35 1", text("num1") + " " + text("num2") + " " + text("num3"));

        host.click("btLikeNode");
        assertEquals("1", text("likeNum"));
        // The like is written to the server row as well as shown.
        assertEquals(1, table("motto").get(0).get("LikeCount"));
        host.click("举报").click("低俗色情");
        assertEquals(4, table("aimReports").get(0).get("Type"));
        host.click("坚持就是胜利");
        assertTrue(host.dialog() instanceof NewDlg);
        // back closes the NewDlg, so the share button can be tapped.
        host.back().click("btShare");
        assertEquals(HomeMottoShareActivity.class, host.activity().getClass());
        assertEquals("坚持就是胜利", host.activity().getIntent().getStringExtra("content"));
    }

    @Test
    public void focusSessionUploadsItsMinutesFromTheFocusTab() {
        signIn();
        // The first btStart leads to the session setup, where the tag is chosen; the second starts
        // the session, and the notification then names the sound.
        host.start(MainActivity.class).click("专注").click("btStart");
        host.click("btTag").click("考试");
        host.click("btStart");
        assertEquals("正在播放：雨天", notification());
        // No length was chosen, so the session runs 25 minutes; the upload prompt then appears and
        // the notification is removed.
        focusFor(Duration.ofMinutes(25), "您已完成专注（25分钟），确认上传数据？");
        assertNull("the session's notification is gone", notification());
        host.click("提交");
        Map<String, Object> s = table("todo").get(0);
        assertEquals(25, s.get("TodoTime"));
        assertEquals("考试", s.get("Tag"));
        assertEquals("the day task of a first focus", 2, me().get("IntegralCount"));
        assertEquals(MainActivity.class, host.activity().getClass());
        // The tab now shows 25 minutes today and one person focusing.
        assertEquals("25 1", text("num2") + " " + text("num3"));
    }

    @Test
    public void sessionOfAPlanUploadsToThePlanAndShowsThePointsGained() {
        signIn();
        // TitleTodo matches the 25 minutes handed to plan().
        Map<String, Object> p = host.server.store.insert("plans", "Id", Store.row("Uid", me().get("Uid"), "Title", "背单词", "PlanDate",
                today + " 00:00:00", "TitleTodo", 25, "TitleSort", 4, "Aid", 0));
        // With isplan set to 1 the screen uses the plan's title, and the finished minutes go to
        // planDone, marked complete.
        host.start(TodoActivity.class, "data", plan((Integer) p.get("Id"), 25), "isplan", 1);
        assertEquals("背单词", text("title"));
        host.click("btStart");
        focusFor(Duration.ofMinutes(25), "您已完成专注（25分钟），确认上传数据？");
        host.click("提交");
        Map<String, Object> done = table("planDone").get(0);
        assertEquals(25, done.get("TodayTodo"));
        assertEquals(true, done.get("Complete"));
        host.find("+2积分");
        host.click("btClose");
        assertNull(host.activity());
        // a plan longer than the wheel's 180 minutes is offered whole
        host.start(TodoActivity.class, "data", plan((Integer) p.get("Id"), 240), "isplan", 1).click("btStart");
        // A 240-minute plan counts down from 240:00, so one minute later it shows 239:00.
        focusFor(Duration.ofMinutes(1), "239:00");
    }

    @Test
    public void pauseHoldsTheClockAndGivingUpSendsOnlyTheReason() {
        signIn();
        host.start(TodoActivity.class).click("btStart");
        // Counting down from 25:00, ten minutes leave 15:00.
        focusFor(Duration.ofMinutes(10), "15:00");
        host.click("btPause");
        // Thirty paused minutes advance the clock but not the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        host.click("btResume");
        // the tap on pause came a second after the 15:00 shown
        focusFor(Duration.ofSeconds(299), "10:00");
        host.back().click("放弃专注").type("input", "太困了").click("确定");
        assertNull(host.activity());
        assertEquals("太困了", table("todoInterrupt").get(0).get("Reason"));
        assertEquals("999", String.valueOf(table("todoInterrupt").get(0).get("Pid")));
        assertTrue("no minutes", table("todo").isEmpty());
        assertFalse(NewTodoManager.getInstance().isTodoRunning());
    }

    @Test
    public void openEndedSessionCountsUpAndKeepsNoLessThanAMinute() {
        signIn();
        // btType2 switches to counting up, so the timer shows the elapsed time, 00:50 after 50
        // seconds.
        host.start(TodoActivity.class).click("btModel").click("btType2");
        host.click("btStart");
        focusFor(Duration.ofSeconds(50), "00:50");
        host.click("btPause").click("btEnd");
        // Ending in under a minute saves nothing and stops the session, so btStart can begin a new
        // one.
        assertEquals("本次专注不足1分钟，将不会保存此记录。", ShadowToast.getTextOfLatestToast());
        assertFalse(NewTodoManager.getInstance().isTodoRunning());
        host.click("btStart");
        focusFor(Duration.ofMinutes(42), "42:00");
        host.click("btPause").click("btEnd");
        host.find("您已专注42分钟，确认上传数据？");
        // Ending an open-ended session asks for a reason, which is stored along with its 42
        // minutes.
        host.type("rtReason", "被打断了").click("提交");
        assertEquals(42, table("todo").get(0).get("TodoTime"));
        assertEquals("被打断了", table("todoInterrupt").get(0).get("Reason"));
    }

    @Test
    public void failedUploadsAreCarriedToTheNextSession() {
        signIn();
        // Plan 12345 is not in the plans table, so the server refuses each upload as a missing
        // plan.
        host.start(TodoActivity.class, "data", plan(12345, 25), "isplan", 1).click("btStart");
        focusFor(Duration.ofMinutes(25), "您已完成专注（25分钟），确认上传数据？");
        // The first two submits give the missing-plan message. The third ends with another dialog,
        // after which the 25 minutes are kept on the device and read back by getTodoAdd.
        for (int k = 1; k < 3; k++) {
            host.click("提交");
            waitFor("上传失败（计划不存在）有问题可以联系QQ客服！");
            host.click("知道了");
        }
        host.click("提交");
        waitFor("知道了");
        host.click("知道了");
        assertEquals(25, DataManager.getInstance().getTodoAdd(host.app));
        host.start(TodoActivity.class).click("btStart");
        // The next session adds the kept 25 minutes to its own 25. It uploads 50, and the kept
        // count returns to 0.
        focusFor(Duration.ofMinutes(25), "您已完成专注（25分钟），确认上传数据？\n上次提交失败25分钟，共50分钟");
        host.click("提交");
        assertEquals(50, table("todo").get(0).get("TodoTime"));
        assertEquals(0, DataManager.getInstance().getTodoAdd(host.app));
    }

    @Test
    public void runningSessionIsReopenedAtStart() throws Exception {
        signIn();
        host.start(TodoActivity.class).click("btStart");
        noSessionYet();
        host.start(MainActivity.class);
        assertEquals(TodoActivity.class, host.activity().getClass());
        host.find("btPause");
        focusFor(Duration.ofMinutes(25), "您已完成专注（25分钟），确认上传数据？");
    }

    @Test
    public void backgroundMusicFollowsTheSession() throws Exception {
        // The host creates the service and the test binds it directly, so its binder can report
        // playback.
        TodoBgmService service = host.service(TodoBgmService.class);
        TodoBgmService.MusicBinder music = (TodoBgmService.MusicBinder) service.onBind(null);
        signIn();
        host.start(TodoActivity.class).click("btStart");
        assertTrue(music.bgmIsPlaying());
        host.click("btPause");
        assertFalse(music.bgmIsPlaying());
        host.click("btResume");
        assertTrue(music.bgmIsPlaying());
        // btVoice mutes the sound: the player's left volume is read through its Robolectric shadow
        // and must be 0.
        host.click("btVoice");
        java.lang.reflect.Field f = TodoBgmService.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        assertEquals(0f, ((ShadowMediaPlayer) org.robolectric.shadow.api.Shadow.extract(f.get(service))).getLeftVolume(), 0);
    }

    @Test
    public void soundPickerChoosesTheSceneAndKeepsTheVolume() {
        host.start(MainActivity.class).click("专注").click("playNode");
        ((SeekBar) host.find("seekBar")).setProgress(40);
        // Picking a scene plays it at once, as the notification shows; btSure then stores both the
        // volume of 40 and the scene.
        host.click("森林");
        assertEquals("正在播放：森林", notification());
        host.click("btSure");
        assertEquals(40, DataManager.getInstance().getFocusVolume(host.app));
        assertEquals("森林", TodoRes.getNowTodoRes(host.app).title);
        host.find("正在播放：森林");
        host.click("playNode").click("添加更多");
        assertEquals(AddVoiceActivity.class, host.activity().getClass());
    }

    @Test
    public void soundLibraryListsTheOperatorsSoundsByKind() {
        host.start(AddVoiceActivity.class);
        host.find("溪流");
        host.click("城市");
        host.find("咖啡馆");
        // Switching to another kind hides the sounds of the first.
        assertFalse(shown(host.top(), "溪流"));
        tile("咖啡馆");
        assertEquals(ActivityVoiceDetail.class, host.activity().getClass());
        // The tile passes the sound's price of 20 points and its id to the detail screen.
        assertEquals(20, host.activity().getIntent().getIntExtra("point", 0));
        assertEquals(2, host.activity().getIntent().getIntExtra("resId", 0));
    }

    @Test
    public void soundDetailShowsTheSoundAndDownloadsItIntoThePicker() {
        // One other user's like makes the detail screen show one participant.
        host.server.store.insert("todoResLikes", "Id", Store.row("Uid", user("小明", 0).get("Uid"), "ResId", 1, "CreateTime", today + " 08:00:00"));
        signIn();
        host.start(AddVoiceActivity.class);
        tile("溪流");
        host.find("1人参与");
        host.find("山间的溪水，\n缓缓流过，\n让心慢慢静下来");
        // as granted on install (INTERNET) and by the user earlier (storage)
        shadowOf(host.app).grantPermissions("android.permission.INTERNET", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The download needs the permissions granted above; once it finishes the button reads "播放"
        // and the sound appears in the picker.
        host.click("下载");
        waitFor("播放");
        host.start(MainActivity.class).click("专注").click("playNode");
        host.find("溪流");
    }

    @Test
    public void unlockingASoundNeedsEnoughPoints() {
        signIn();
        host.start(AddVoiceActivity.class);
        tile("咖啡馆");
        host.click("解锁（20梦想豆）");
        // With no points, unlocking opens the dialog for getting points instead of spending them.
        assertTrue(host.dialog() instanceof ChoseGetPointDlg);
        host.click("取消");
        me().put("IntegralCount", 30);
        // The server row and the app's cached user both get 30, which covers the 20-point sound
        // but not the 50-point one.
        DataManager.getInstance().getUserInfo().setIntegralCount(30);
        host.back().click("学习");
        tile("图书馆");
        host.click("解锁（50梦想豆）");
        assertTrue(host.dialog() instanceof ChoseGetPointDlg);
        host.click("取消").back().click("城市");
        tile("咖啡馆");
        // Now only the server has 5 while the app still holds 30, so the app asks, the server
        // refuses, and a toast follows.
        me().put("IntegralCount", 5);
        host.click("解锁（20梦想豆）");
        assertEquals("the server keeps its own count", 5, me().get("IntegralCount"));
        assertEquals("梦想豆不足", ShadowToast.getTextOfLatestToast());
        me().put("IntegralCount", 30);
        host.click("解锁（20梦想豆）");
        // 30 minus 20 leaves 10 on both sides, and the unlocked sound offers a download, also when
        // its detail is opened again.
        assertEquals(10, me().get("IntegralCount"));
        assertEquals(10, DataManager.getInstance().getUserInfo().getIntegralCount());
        host.find("下载");
        host.back();
        tile("咖啡馆");
        host.find("下载");
    }

    @Test
    public void rankingsOrderUsersAndTakeLikes() throws Exception {
        // Today's totals are 40 for the third user (30 + 10), 30 for the first and 20 for the
        // second; the second user's 90 minutes yesterday do not count. By points the order is 300,
        // 120, 80.
        Map<String, Object> a = user("甲", 80), b = user("乙", 300), c = user("丙", 120);
        session(a.get("Uid"), 30, today);
        session(b.get("Uid"), 20, today);
        session(c.get("Uid"), 30, today);
        session(c.get("Uid"), 10, today);
        session(b.get("Uid"), 90, LocalDate.now().minusDays(1).toString());
        signIn();
        host.start(RankActivity.class, "title", "今日专注时长排行", "type", 2);
        assertEquals("NO.1 丙 40min", rankRow(0));
        assertEquals("NO.2 甲 30min", rankRow(1));
        assertEquals("NO.3 乙 20min", rankRow(2));
        host.start(RankActivity.class, "title", "总积分排行榜", "type", 1);
        assertEquals("NO.1 乙 300", rankRow(0));
        assertEquals("NO.3 甲 80", rankRow(2));
        host.click("btLike");
        assertEquals("1", text("likeNum"));
        Thread.sleep(1000); // the like button takes a tap a second, on the wall clock
        host.click("btLike");
        // The second tap, a second later, takes the like back, so no like row remains.
        assertTrue(table("rankLikes").isEmpty());
        host.click("乙");
        assertEquals(OtherInfoActivity.class, host.activity().getClass());
        assertEquals(b.get("Uid"), host.activity().getIntent().getIntExtra("fid", 0));
    }

    private String rankRow(int k) {
        View row = ((ViewGroup) host.find("recyclerView")).getChildAt(k);
        int[] ids = {com.mimeza.goalcountdown.R.id.rank, com.mimeza.goalcountdown.R.id.myName, com.mimeza.goalcountdown.R.id.num};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return sb.toString();
    }

    @Test
    public void focusRoadShowsPointsTimesAndGoals() {
        signIn();
        Object uid = me().get("Uid");
        me().put("IntegralCount", 150);
        session(uid, 40, today);
        session(uid, 25, LocalDate.now().minusDays(2).toString());
        Object aid = host.server.store.insert("aims", "Aid", Store.row("Uid", uid, "Title", "早起", "State", 1, "StartTime", today + " 00:00:00")).get("Aid");
        host.server.store.insert("aimSigns", "Sid", Store.row("Aid", aid, "Uid", uid, "SignTime", today + " 07:00:00", "SignType", 1));
        host.server.store.insert("pointRecord", "id", Store.row("Uid", uid, "IntegralCount", 5, "Source", "目标签到", "CreateTime", today + " 07:00:00"));
        host.start(TodoRoadActivity.class);
        // 150 is the IntegralCount set above and 5 the single point record; the 1 comes from the
        // single goal and its one sign-in.
        assertEquals("150 5 1", text("total1") + " " + text("total2") + " " + text("total3"));
        assertEquals(View.VISIBLE, host.find("level2").getVisibility());
        assertEquals(View.VISIBLE, host.find("levelBg2").getVisibility());
        assertEquals("1 1 1 1", text("t6") + " " + text("t7") + " " + text("t8") + " " + text("t9"));
        assertEquals("早起", text("title"));
    }

    @Test
    public void writtenFeelingGainsTheDayTaskOnce() {
        signIn();
        host.start(MainActivity.class).click("专注").click("btWrite").type("content", "今天专注了两小时");
        // the button takes no tap within 2 s of the last one
        host.pass(Duration.ofSeconds(2)).click("发布");
        host.find("+2积分");
        host.click("btClose");
        assertFalse("the focus tab's feed shows the first feeling", shown(host.top(), "还没有人写感想"));
        host.find("今天专注了两小时");
        assertEquals("今天专注了两小时", table("motto").get(0).get("Content"));
        host.click("btWrite").find("今天专注了两小时");
        host.type("content", "再写一条").pass(Duration.ofSeconds(2)).click("发布");
        // The second feeling gains no points, so IntegralCount stays at the 2 from the first.
        assertNull("no points a second time", host.dialog());
        assertEquals(2, me().get("IntegralCount"));
        // each row is as tall as its text: the feed lists both, newest first, and the write screen lists both
        int[] newer = new int[2];
        int[] older = new int[2];
        host.find("再写一条").getLocationInWindow(newer);
        host.find("今天专注了两小时").getLocationInWindow(older);
        // A smaller window y means the newer feeling is drawn higher in the feed.
        assertTrue(newer[1] < older[1]);
        host.click("btWrite").find("再写一条");
        host.find("今天专注了两小时");
    }

    @Test
    public void chartsShowTheTotalsTodayAndInterruptions() {
        signIn();
        Object uid = me().get("Uid");
        session(uid, 90, today);
        session(uid, 30, LocalDate.now().minusDays(3).toString());
        host.server.store.insert("todoInterrupt", "Id", Store.row("Pid", 999, "Uid", uid, "Content", "专注", "CreateTime", today + " 09:00:00", "Reason", "太困了"));
        host.start(MainActivity.class).click("专注").click("bt1");
        assertEquals(TodoChartActivity.class, host.activity().getClass());
        // The two sessions add up to 120 minutes, shown as 2 hours and 0 minutes. Today has the
        // one 90-minute session, shown as 1 hour 30.
        assertEquals("2次 2 0", text("todoTime") + " " + text("totalAllHourNum") + " " + text("totalAllMinuteNum"));
        assertEquals("1 30 1次", text("todayHour") + " " + text("todayMinute") + " " + text("todayNum"));
        assertEquals(today, text("chartDate2"));
        assertEquals("共专注1小时30分钟", text("allTimeShow"));
        PieEntry subject = ((PieChart) host.find("chart1")).getData().getDataSet().getEntryForIndex(0);
        // The first subject entry is labelled "专注" and holds today's 90 minutes; the reason chart
        // counts the single interruption once.
        assertEquals("专注 90.0", subject.getLabel() + " " + subject.getValue());
        PieEntry reason = ((PieChart) host.find("chart2")).getData().getDataSet().getEntryForIndex(0);
        assertEquals("太困了 1.0", reason.getLabel() + " " + reason.getValue());
    }
}
