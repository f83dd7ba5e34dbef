/*
 * Robolectric tests that drive the plan screens through the test host, which clicks, types into
 * and finds views by id or by shown text, against a fake server whose store tables (plans,
 * planContents, planDone) are read back after the UI steps. Most tests start from planTab, pick a
 * calendar day with pickDay and act on the row shown for it. When a test needs server data first,
 * goal and addByNet send the app's own network calls synchronously with execute(). Alarms written
 * to the phone's calendar are read from host.calendar, and the music test reads the service's
 * private player by reflection.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.newPlan.MusicServer;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.todo.TimerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;
import host.AppTest;

/**
 * The plan calendar (tab 3), a plan row's actions, making, changing and deleting plans, the older
 * plan screens, a goal card's plan, the music service; then the rules: editing only today or later, the lunar
 * dates.
 */
public class PlanJobsTest extends AppTest {

    /** Signed in, on the plan tab. */
    private void planTab() {
        // The fake server's data gets clientVersion "1" before sign-in; every test here that opens
        // MainActivity does the same first.
        host.server.data.addProperty("clientVersion", "1");
        signIn();
        // The plan tab is chosen by its label text, not by an id.
        host.start(MainActivity.class).click("计划");
    }

    /** Adds a plan of one subject for the selected day on the new plan screen and passes the reminder after it. */
    private void addPlan(String title, String subject) {
        host.click("btAddDay").type("planTitle", title).type("planContent", subject).click("btSure").click("再想想");
    }

    private List<Map<String, Object>> table(String name) {
        return host.server.store.table(name);
    }

    private String uid() {
        return DataManager.getInstance().getUserInfo().getId();
    }

    /**
     * host.find signals a miss by throwing AssertionError, so catching it turns a lookup into a
     * yes or no without failing the test.
     */
    private boolean shown(String idOrText) {
        try {
            host.find(idOrText);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps a day of the calendar, as a user does on the cell with its number. */
    private void pickDay(LocalDate day) {
        CalendarView cv = host.activity().findViewById(R.id.calendarView);
        // A calendar cell shows its day number, a newline and then lunar text (as "6\n正月" later),
        // so the newline in the prefix stops "1\n" from matching "11\n". More than one cell can
        // still match, for instance a day of a neighbouring month shown in the same grid, so each
        // candidate is clicked until the selection is the wanted date.
        for (TextView cell : cells(cv, new ArrayList<>(), day.getDayOfMonth() + "\n")) {
            cell.performClick();
            // The click's work has to finish before the selected calendar is read.
            host.settle();
            com.haibin.calendarview.Calendar c = cv.getSelectedCalendar();
            if (LocalDate.of(c.getYear(), c.getMonth(), c.getDay()).equals(day)) {
                return;
            }
        }
        // Reached only when no matching cell selects the date, for instance when it lies in a
        // month the view is not showing.
        fail("no cell for " + day);
    }

    /**
     * Depth-first walk over the view tree that adds each TextView whose text starts with prefix to
     * out and returns that same list.
     */
    private static List<TextView> cells(View v, List<TextView> out, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            out.add((TextView) v);
        }
        // The instanceof test is in the loop condition, so a view that is not a group has no
        // children visited.
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            cells(((ViewGroup) v).getChildAt(k), out, prefix);
        }
        return out;
    }

    /** A goal of the signed-in user, made with the app's own call (pid: the plan it is made from); its id. */
    private int goal(String title, int pid) throws Exception {
        Net.Req.ReqCreateGoal g = new Net.Req.ReqCreateGoal();
        g.uid = uid();
        g.title = title;
        g.pid = pid;
        // challenDay 30 is what the goal card test later sees as the "/30" in "1、第一单元（0/30）".
        g.challenDay = 30;
        // The request goes as a map built by Net.java2Map with the user's tick, and the result is
        // the Aid of the first entry of ret_data.
        return NetManager.getInstance().create(Net.Req.class).createGoal(Net.java2Map(g),
                DataManager.getInstance().getUserInfo().getTick()).execute().body().getRet_data().get(0).getAid();
    }

    /** A plan made with the app's own AddUserPlan call. */
    private void addByNet(String title, String date, ReqCreatePlanBean.RepeatBean repeat) throws Exception {
        ReqCreatePlanBean b = new ReqCreatePlanBean();
        b.setUid(uid());
        b.setTitle(title);
        b.setPlanDate(date);
        b.setPlanType("学习");
        b.setRepeat(repeat);
        b.setPlanContent(new ArrayList<>());
        // Fails at once if the server does not report ret_success, so later steps never run on a
        // missing plan.
        assertTrue(NetManager.getInstance().create(Net.Req.class).AddUserPlan(b).execute().body().isRet_success());
    }

    @Test
    public void calendarListsTheDaysPlansAddsOneAndStartsFocusOnIt() {
        planTab();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDay(tomorrow);
        host.click("btAddDay").type("planTitle", "背单词").type("planContent", "第一单元").click("btSure");
        // PlanDate holds a date and a time, so only its start is compared with the picked day.
        assertTrue(String.valueOf(table("plans").get(0).get("PlanDate")).startsWith(tomorrow.toString()));
        // No "再想想" was clicked after saving, so the reminder prompt is still open and its text is
        // found.
        host.find("去定个目标，每天完成自己的计划并签到，会有很多志同道合的朋友围观你，每天给你鼓励，完成计划更有动力噢");
        host.click("llTiXing").click("再想想");
        // Switching llTiXing and then declining leaves the user's reminder flag off.
        assertFalse("the reminder is turned off", DataManager.getInstance().getUserInfo().isTiXing());
        host.find("第一单元");
        pickDay(LocalDate.now());
        // Today was picked, so the plan saved for tomorrow must not be listed.
        assertFalse("a plan shows on its own day only", shown("背单词"));
        pickDay(tomorrow);
        host.click("todo");
        assertEquals(TodoActivity.class, host.activity().getClass());
        assertEquals(1, host.activity().getIntent().getIntExtra("isplan", 0));
        PlanMainItemBean plan = new Gson().fromJson(host.activity().getIntent().getStringExtra("data"), PlanMainItemBean.class);
        assertEquals(table("plans").get(0).get("Id"), plan.getPlanId());
    }

    @Test
    public void planLeadsToAGoalAndItsRowCompletesThenOffersTheGoalSignIn() throws Exception {
        planTab();
        // Answering "好的" to the reminder prompt, instead of "再想想", leads to the goal tip screen.
        host.click("btAddDay").type("planTitle", "背单词").type("planContent", "第一单元").click("btSure").click("好的");
        assertEquals(GoalTipActivity.class, host.activity().getClass());
        assertEquals(table("plans").get(0).get("Id"), GoalManager.getInstance().get_pid());
        // The goal is made from the plan id that GoalManager kept, which binds it to the plan.
        int aid = goal("背单词", GoalManager.getInstance().get_pid());
        host.back().find("目标:  背单词");
        // Ticking the row writes a planDone row marked Complete and then offers the goal sign-in.
        host.click("childSelect");
        assertEquals(true, table("planDone").get(0).get("Complete"));
        host.find("已完成计划，去目标签到");
        host.click("好的");
        assertEquals(GoalSignActivity.class, host.activity().getClass());
        assertEquals(aid, host.activity().getIntent().getIntExtra("aid", 0));
    }

    @Test
    public void newPlanScreenSavesSubjectsRepeatDaysAndTheCalendarAlarm() {
        planTab();
        // Calendar permissions are granted so that the alarm can be written as an event of the
        // phone's calendar.
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // Weekdays are ISO numbers, Monday 1 to Sunday 7; next wraps Sunday to Monday, e.g. today
        // 7 gives 7 % 7 + 1 = 1.
        int today = LocalDate.now().getDayOfWeek().getValue(), next = today % 7 + 1;
        host.click("btAddDay").click("学习").type("planTitle", "背单词").type("planContent", "第一单元");
        host.click("todo").type("etTime", "40").click("sure");
        host.click("btOp4").click("自定义").click("bt" + today).click("bt" + next).click("btSure");
        // The reminder option chosen here is the one the asserts below expect as 5 minutes before
        // the event.
        host.click("btOp3").click("btSetClock").click("bt2").click("btSure");
        host.click("btSure");
        Map<String, Object> plan = table("plans").get(0);
        // No day was picked, so the date dialog's default decides PlanDate.
        assertTrue("the date dialog opened on today", String.valueOf(plan.get("PlanDate")).startsWith(LocalDate.now().toString()));
        host.click("再想想").find("第一单元");
        // Column names of the weekday flags, indexed by ISO weekday minus one.
        String[] days = {"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};
        for (int d = 1; d <= 7; d++) {
            // Each weekday flag is true only for today and the day after it.
            assertEquals(days[d - 1], d == today || d == next, plan.get(days[d - 1]));
        }
        assertEquals("学习", plan.get("Category"));
        assertEquals(Arrays.asList("第一单元", 40), Arrays.asList(table("planContents").get(0).get("Data"), table("planContents").get(0).get("Todo")));
        ContentValues event = host.calendar.tables.get("events").get(0), remind = host.calendar.tables.get("reminders").get(0);
        assertNotNull("the alarm is an event of the phone's calendar", event);
        assertEquals("目标倒计时--背单词", event.getAsString(CalendarContract.Events.TITLE));
        assertTrue(event.getAsString(CalendarContract.Events.RRULE).startsWith("FREQ=WEEKLY;BYDAY="));
        assertEquals(5, (int) remind.getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals(event.getAsLong(CalendarContract.Events._ID), remind.getAsLong(CalendarContract.Reminders.EVENT_ID));
        // ClockDate joins the calendar event id and the reminder minutes with "#".
        assertEquals(event.getAsLong(CalendarContract.Events._ID) + "#5", plan.get("ClockDate"));
    }

    @Test
    public void editChangesAPlanBindsItToAGoalAndDeleteRemovesIt() throws Exception {
        planTab();
        int aid = goal("考研", 0);
        addPlan("背单词", "第一单元");
        // "bt" opens the row for editing; the new title and subject replace the old ones.
        host.click("bt").type("planTitle", "背课文").type("planContent", "第二课");
        host.click("bindGoal").click("绑定已有的目标：考研").click("确定").click("btSure");
        assertEquals(Arrays.asList("背课文", aid), Arrays.asList(table("plans").get(0).get("Title"), table("plans").get(0).get("Aid")));
        // Only the new subject is left, so editing replaces the plan's subjects instead of adding
        // to them.
        assertEquals(Arrays.asList("第二课"), Arrays.asList(table("planContents").stream().map(c -> c.get("Data")).toArray()));
        host.find("第二课");
        host.click("bt").click("btRight").click("删除");
        assertTrue(table("plans").isEmpty());
        assertFalse(shown("背课文"));
        // the total is offered once the subjects are left empty; a plan changed keeps it
        host.click("btAddDay").type("planTitle", "跑步").type("planContent", "三公里").type("planContent", "");
        host.click("allTodo").type("etTime", "40").click("sure").click("btSure").click("再想想");
        // The plan is reopened and saved with no change, which must keep TitleTodo.
        host.click("bt").click("btSure");
        assertEquals(40, table("plans").get(0).get("TitleTodo"));
    }

    @Test
    public void olderPlanScreensAddCompleteAndDeleteAPlan() {
        host.server.data.addProperty("clientVersion", "1");
        signIn();
        host.start(MainActivity.class).click("我的").click("我的计划");
        assertEquals(PlanActivity.class, host.activity().getClass());
        host.click("btRightTimer");
        assertEquals(TimerDialog.class, host.dialog().getClass());
        host.back().click("btAdd").type("planTitle", "跑步").type("planContent", "三公里");
        // A daily repeat is chosen and then undone through repeatString, so the "重复：每天" label must
        // be gone.
        host.click("btOp4").click("每天").click("repeatString");
        host.click("不重复");
        assertFalse(shown("重复：每天"));
        host.click("planTime");
        TimePickerDialog time = (TimePickerDialog) host.dialog();
        // The time picker is set and confirmed through its own positive button, as a user would;
        // PlanDate then ends in 07:30:00.
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle().click("btSure");
        assertEquals(PlanActivity.class, host.activity().getClass());
        assertTrue(String.valueOf(table("plans").get(0).get("PlanDate")).endsWith("07:30:00"));
        // On this older screen a tap on the title completes the plan.
        host.click("btTitle");
        assertEquals(true, table("planDone").get(0).get("Complete"));
        host.click("btCenter").click("btDel").click("删除");
        assertTrue(table("plans").isEmpty());
    }

    @Test
    public void goalCardShowsItsPlanAndOpensItForEditing() throws Exception {
        host.server.data.addProperty("clientVersion", "1");
        signIn();
        goal("考研", 0);
        // With no plan yet, the goal card's btPlan opens the new plan screen.
        host.start(MainActivity.class).click("目标").click("btPlan");
        assertEquals(NewPlanAddActivity.class, host.activity().getClass());
        host.type("planTitle", "背单词").type("planContent", "第一单元").click("btSure");
        host.click("btPlan");
        host.find("计划标题：背单词");
        // 30 comes from the challenDay of the goal made by goal().
        host.find("1、第一单元（0/30）");
        host.click("btLeft");
        host.find("修改日程");
    }

    @Test
    public void musicServiceLoopsTheChosenSoundAndPausesOnNone() throws Exception {
        // ShadowMediaPlayer needs media info for a data source before it can be prepared; every
        // source gets a 60000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<MusicServer> music = Robolectric.buildService(MusicServer.class,
                new Intent().putExtra("position", 2)).create().startCommand(0, 1);
        // mediaPlayer is private, so it is read by reflection to check its state.
        java.lang.reflect.Field f = MusicServer.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(music.get());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A later start command with position 0 must pause the same player, not replace it.
        music.withIntent(new Intent().putExtra("position", 0)).startCommand(0, 2);
        assertFalse(player.isPlaying());
        music.destroy();
        // Destroying the service releases the player, leaving it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void editOpensOnlyForTodayOrLater() throws Exception {
        planTab();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The plan began yesterday and repeats on all seven weekdays, so it is listed on every day
        // picked below.
        addByNet("每天", yesterday + " 08:00:00", new ReqCreatePlanBean.RepeatBean(true, true, true, true, true, true, true));
        pickDay(LocalDate.now().plusDays(1));
        host.click("bt").find("修改日程");
        host.click("btClose");
        pickDay(LocalDate.now());
        host.click("bt").find("修改日程");
        host.click("btClose");
        pickDay(yesterday);
        // Yesterday is history, so instead of the edit screen a toast appears and MainActivity
        // stays in front.
        host.click("bt");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals("历史计划不能修改！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calendarDaysShowTheirLunarDates() {
        planTab();
        LocalDate now = LocalDate.now();
        // Months from the current month to February 2027, counted as year times 12 plus month;
        // e.g. in March 2026 it gives 24326 − 24315 = 11.
        int months = (2027 * 12 + 2) - (now.getYear() * 12 + now.getMonthValue());
        for (int k = 0; k < Math.abs(months); k++) {
            // One swipe per month; the direction flag is true only when February 2027 lies before
            // the current month.
            host.swipe("calendarView", months < 0);
        }
        // The cell of 6 February 2027 shows "正月" under its number.
        host.find("6\n正月");
        pickDay(LocalDate.of(2027, 2, 6));
        assertEquals("the Spring Festival opens the first lunar month", "正月", ((TextView) host.find("showText")).getText().toString());
        pickDay(LocalDate.of(2027, 2, 7));
        assertEquals("初二", ((TextView) host.find("showText")).getText().toString());
    }
}
