/*
 * UI tests of the my-goals tab, goal cards, the goal square and search, each driving the app
 * through Host by view id or visible text and then checking rows in the in-memory server store or
 * what a screen shows. signedIn must run first, because it fills the shared field me that
 * morningRun and several tests read. Rows returned by the store are changed in place with put or
 * putAll, and a screen is then started or refreshed so the app loads the changed data.
 * GoalJobsTest supplies the other user's goal (othersGoal) and the tap-clock helpers (afterAWhile,
 * sure).
 */
package com.mimeza.goalcountdown.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.goal.NewGoalActivity;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.widget.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalJobsTest;
import fast.com.mimeza.mygoal.GoalSignContentActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.OtherInfoActivity;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.widget.WatchDialog;
import host.AppTest;
import host.Host;
import server.Store;

/** The my-goals tab, a goal card's actions, the goal square and its search. */
public class MyGoalsJobsTest extends AppTest {

    /**
     * The signed-in account's row in the users table; null until signedIn runs, and replaced each
     * time signedIn runs again.
     */
    private Map<String, Object> me;

    /** Signs in and opens the app's main screen, past its new-version notice. */
    private Host signedIn() {
        signIn();
        // Relies on the signed-in account being row 0 of users, even when othersGoal inserted
        // other users before this call.
        me = host.server.store.table("users").get(0);
        return home();
    }

    private Host home() {
        host.start(MainActivity.class);
        // The notice is dismissed only when a dialog is open, so home() works whether or not the
        // notice appears.
        if (host.dialog() != null) {
            host.click("知道了");
        }
        return host;
    }

    /** A free goal set up from the my-goals tab as a user does it; back on that tab afterwards. */
    private Map<String, Object> freeGoal(String title) {
        // node1 is the my-goals tab, and btNormalGoal picks the kind of goal that stakes no
        // points; the name and declaration are typed on the name screen before btStart moves on to
        // the days screen.
        host.click("node1").click("btCreateGoal").click("btNormalGoal").type("goalName", title).type("content", "每天进步一点")
                .click("btStart");
        // sure moves the tap clock back before confirming the days; a further btSure is needed
        // before node1 can bring the tab back.
        GoalJobsTest.sure(host).click("btSure").click("node1");
        // The row is looked up by title, so it is null if the goal was not created; later changes
        // the app makes to it show up in the returned map.
        return host.server.store.first("aims", a -> title.equals(a.get("Title")));
    }

    /** The second card of the own goals' list, scrolled to as a user does. */
    private View secondCard() {
        // RecyclerView binds holders only for rows in view, so the list is scrolled and settled
        // first; without that, findViewHolderForAdapterPosition(1) could return null.
        RecyclerView list = host.start(NewGoalActivity.class).activity().findViewById(R.id.recyclerView);
        list.scrollToPosition(1);
        host.settle();
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Today's plan 晨跑 (三公里) of one of the user's goals. */
    private void morningRun(Map<String, Object> aim) {
        // The plan is dated today at midnight and tied to the goal through Aid; it reads the field
        // me, so signedIn must have run.
        Map<String, Object> plan = host.server.store.insert("plans", "Id", Store.row("Uid", me.get("Uid"), "Title", "晨跑",
                "PlanDate", LocalDate.now() + " 00:00:00", "TitleTodo", 25, "TitleSort", 4, "Aid", aim.get("Aid")));
        // PlanId links this content to the plan just inserted; its Data "三公里" is the text the
        // sign-in screen later carries in its content extra.
        host.server.store.insert("planContents", "Id", Store.row("PlanId", plan.get("Id"), "ModelId", 0, "AttrId", 1,
                "Data", "三公里", "Sort", 1, "Todo", 20));
    }

    private String text(String id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void myGoalsTabGreetsAndListsGoalsAndWatchedOnes() {
        // A fresh launch: terms agreed, four swipes through the banner pages, then btEnter and the
        // notice, all before any account exists.
        host.launch().click("同意");
        for (int k = 0; k < 4; k++) {
            host.swipe("banner", false);
        }
        host.click("btEnter").click("知道了");
        assertTrue(text("helloNoGoal").endsWith("好"));
        assertFalse("a quote from say.json", text("mottoNoGoal").isEmpty());
        host.find("还没有目标");
        // Inserted before sign-in so that the square already has another user's goal to watch.
        GoalJobsTest.othersGoal(host.server.store, "每天跑步", 1);
        signedIn().click("node3").click("btWatch").back();
        Map<String, Object> aim = freeGoal("每天读书");
        assertEquals("a free goal stakes nothing", 0, aim.get("Integral"));
        assertEquals(30, aim.get("ChallenDay"));
        // The card shows the title indented by two full-width spaces, so the lookup text includes
        // them.
        host.find("　　每天读书");
        host.find("未签到");
        // goalNode2 switches the tab to watched goals, where the goal watched on the square
        // appears.
        host.click("goalNode2").find("每天跑步");
    }

    @Test
    public void goalCardOpensItsScreens() {
        signedIn();
        freeGoal("每天读书");
        host.click("　　每天读书");
        assertEquals(GoalContentActivity.class, host.activity().getClass());
        // home() restarts the main screen between checks so each node1 tap starts again from the
        // my-goals tab.
        home().click("node1").click("btModify").click("btShare");
        assertEquals(GoalSignShareActivity.class, host.activity().getClass());
        home().click("node1").click("btModify").click("btShareVideo");
        assertEquals(SelectVideoActivity.class, host.activity().getClass());
        // A user who is not VIP gets a notice first, which "知道了" dismisses before the web screen
        // opens.
        home().click("node1").click("btShow");
        host.click("知道了");
        assertEquals("the goal show, with the notice for users who are not VIP", WebActivity.class, host.activity().getClass());
        home().click("node1").click("btTodo");
        assertEquals(TodoActivity.class, host.activity().getClass());
        assertEquals("每天读书", host.activity().getIntent().getStringExtra("title"));
    }

    @Test
    public void aGoalsPlanIsChangedAndSignedFromItsOwnCard() {
        signedIn();
        Map<String, Object> aim = freeGoal("每天读书");
        // a newer goal of this user above it, without plans
        GoalJobsTest.othersGoal(host.server.store, "每天跑步", 1).put("Uid", me.get("Uid"));
        morningRun(aim);
        secondCard().findViewById(R.id.llModifyPlan).performClick();
        assertEquals(NewPlanAddActivity.class, host.settle().activity().getClass());
        host.find("晨跑");
        // The sign button of the same card hands the plan's content text on to the next screen.
        secondCard().findViewById(R.id.btSign).performClick();
        assertTrue(host.settle().activity().getIntent().getStringExtra("content").contains("三公里"));
    }

    @Test
    public void aCardDrawnForAnotherGoalShowsThatGoalsStakeAndPlans() {
        signedIn();
        Map<String, Object> staked = GoalJobsTest.othersGoal(host.server.store, "每天跑步", 1);
        staked.put("Uid", me.get("Uid"));
        morningRun(staked);
        RecyclerView list = host.start(NewGoalActivity.class).activity().findViewById(R.id.recyclerView);
        // The staked goal is drawn first with its 100 points.
        host.find("梦想豆100");
        // a newer goal above it, with no stake and no plans
        GoalJobsTest.othersGoal(host.server.store, "每天读书", 0).putAll(Store.row("Uid", me.get("Uid"), "Integral", 0));
        host.pull("refreshLayout", false);
        // After the refresh, position 0 holds the new goal, whose holder may have drawn the staked
        // goal before; the checks prove binding clears the stake text and the plan list instead of
        // keeping them.
        View free = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) free.findViewById(R.id.gold)).getText().toString());
        RecyclerView plans = free.findViewById(R.id.rvPlan);
        // An adapter that was never set counts as an empty plan list.
        assertEquals(0, plans.getAdapter() == null ? 0 : plans.getAdapter().getItemCount());
    }

    @Test
    public void goalIsRenamedAndItsDaysChanged() {
        signedIn();
        Map<String, Object> aim = freeGoal("每天读书");
        host.click("btModify").click("btModifyTitle").type("now", "每天读两本书").click("btSure");
        // The store row is changed in place by the rename, so the map from freeGoal already holds
        // the new title.
        assertEquals("每天读两本书", aim.get("Title"));
        host.find("　　每天读两本书");
        host.click("btModify").click("btModifyDay").type("days", "60").type("restDay", "10").click("btSure");
        assertEquals(60, aim.get("ChallenDay"));
        assertEquals(10, aim.get("SumVacaDay"));
        // The goal starts today, so 60 days give an end of today plus 60 days at midnight.
        assertEquals(LocalDate.now().plusDays(60) + " 00:00:00", aim.get("EndTime"));
    }

    @Test
    public void deletingAGoalIsForVip() {
        signedIn();
        Map<String, Object> aim = freeGoal("每天读书");
        host.click("btModify").click("btDel");
        // A user who is not VIP is sent to buy VIP and the goal row is left as it was.
        assertEquals(BuyVipActivity.class, host.activity().getClass());
        assertEquals(aim, host.server.store.first("aims", a -> true));
        // Type 2 marks the account as VIP; signing in again reloads the user so the app sees it.
        me.put("Type", 2);
        signedIn().click("node1").click("btModify").click("btDel").click("删除");
        assertNull("a VIP user deleted it", host.server.store.first("aims", a -> true));
        host.find("还没有目标");
    }

    @Test
    public void endedGoalMovesToHistory() {
        signedIn();
        Map<String, Object> aim = freeGoal("每天读书");
        // a week's goal begun six days ago, whose days were all rested: today's sign-in completes it
        aim.putAll(Store.row("ChallenDay", 7, "SumVacaDay", 6, "StartTime", LocalDate.now().minusDays(6) + " 00:00:00"));
        // btRight submits the day's sign-in with its text.
        host.click("btSign").type("content", "最后一天").click("btRight");
        host.find("目标挑战已成功，您可查看“我的余额”。");
        home().click("node1");
        host.find("已完成");
        // Closing an ended goal only hides it: the row stays, with Hidden set to true.
        host.click("closeGoal").click("确定");
        assertEquals(true, aim.get("Hidden"));
        host.find("还没有目标");
    }

    @Test
    public void squareShowsSignInsHotTagsAndPages() {
        for (int k = 1; k <= 7; k++) {
            // Only 目标1 carries the tag 考研, so the tag filter must show it.
            GoalJobsTest.othersGoal(host.server.store, "目标" + k, 1).put("Tag", k == 1 ? "考研" : "阅读");
        }
        signedIn().click("node3").click("最新");
        host.find("学习");
        host.click("考研").find("目标1");
        host.back();
        RecyclerView list = host.activity().findViewById(R.id.recyclerView);
        int first = list.getAdapter().getItemCount();
        // Seven goals exist but only five fit on the first page.
        assertEquals("the hot tags, a page of 5 and a news card", 7, first);
        list.scrollToPosition(first - 1);
        // A pull with true loads the next page: the two goals left over are added below.
        host.settle().pull("refreshLayout", true);
        assertEquals("the second page comes below", first + 2, list.getAdapter().getItemCount());
        // with one hot tag left, the slots of the others are empty again
        com.google.gson.JsonArray tags = host.server.data.getAsJsonArray("hotTags");
        while (tags.size() > 1) {
            // Every hot tag but the first is removed from the server's data, so the next refresh
            // gets a single tag.
            tags.remove(1);
        }
        list.scrollToPosition(0);
        // The second tag slot has no tag behind it now, so tapping it must leave the main screen
        // in place.
        host.settle().pull("refreshLayout", false).click("hotLl2");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertFalse(list.findViewById(R.id.text2).isShown());
    }

    @Test
    public void squareCardsDrawnAgainKeepTheirLikeWatchAndBadges() {
        for (int k = 1; k <= 7; k++) {
            Map<String, Object> aim = GoalJobsTest.othersGoal(host.server.store, "目标" + k, 1);
            // the two newest without an age or a place
            if (k >= 6) {
                // Age 0 and an empty Province are the data for a user with no age and no place,
                // whose badges the cards must hide.
                host.server.store.first("users", u -> u.get("Uid").equals(aim.get("Uid"))).putAll(Store.row("Age", 0, "Province", ""));
            }
        }
        signedIn().click("node3").click("最新");
        // afterAWhile lets the like go through despite the taps just before it.
        GoalJobsTest.afterAWhile(host).click("btZan").click("btWatch").back();
        RecyclerView list = host.activity().findViewById(R.id.recyclerView);
        int last = list.getAdapter().getItemCount() - 1;
        for (int p = 1; p <= 2 * last; p++) {
            // Visits rows 1 up to last and then back down to 0, so every card is scrolled away and
            // drawn again; with last 6 the order is 1..6, then 5, 4, 3, 2, 1, 0.
            int at = p <= last ? p : 2 * last - p;
            list.scrollToPosition(at);
            host.settle();
            View card = list.findViewHolderForAdapterPosition(at).itemView;
            TextView goal = card.findViewById(R.id.goal);
            if (goal != null) {
                // Titles read "目标k", so substring(2) gives k; only goals 1 to 5 have an age and a
                // place.
                boolean known = Integer.parseInt(goal.getText().toString().substring(2)) < 6;
                assertEquals(goal.getText() + " shows its age", known, card.findViewById(R.id.newAge).getVisibility() == View.VISIBLE);
                assertEquals(goal.getText() + " shows its place", known, card.findViewById(R.id.newLocation).getVisibility() == View.VISIBLE);
            }
        }
        // The counts are read after the up-and-down pass, so a redrawn card must keep the like and
        // the watch.
        assertEquals("the liked card, drawn again", "1", text("zanNum"));
        assertEquals("the watched card, drawn again", "1", text("watchText"));
    }

    @Test
    public void squareCardLikesWatchesCommentsAndReports() {
        Map<String, Object> aim = GoalJobsTest.othersGoal(host.server.store, "每天跑步", 1);
        signedIn().click("node3");
        // Each like waits out the tap clock, so the second like reaches the server and is refused
        // there, not dropped by the app.
        GoalJobsTest.afterAWhile(host).click("btZan");
        assertEquals("1", text("zanNum"));
        GoalJobsTest.afterAWhile(host).click("btZan");
        assertEquals("a second like is refused", "1", text("zanNum"));
        assertEquals(1, host.server.store.table("aimLikes").size());
        // A like also leaves a message addressed to the goal's owner.
        assertEquals("the owner hears of the like", aim.get("Uid"), host.server.store.table("messages").get(0).get("ToUid"));
        host.click("btWatch");
        assertTrue(host.dialog() instanceof WatchDialog);
        host.back().click("btWatch");
        // The second watch gets a toast instead of a second dialog.
        assertEquals("watching twice is refused", "您已经围观了这个目标", ShadowToast.getTextOfLatestToast());
        host.click("llShareAndJb").click("btnJb").click("type2");
        assertEquals("广告软文", host.server.store.table("aimReports").get(0).get("Reason"));
        host.click("llShareAndJb").click("btnShare");
        // The share option lists its targets, found here by their label.
        host.find("微信好友");
        host.back().click("btReply");
        assertEquals(GoalSignContentActivity.class, host.activity().getClass());
        home().click("node3").click("head");
        assertEquals(OtherInfoActivity.class, host.activity().getClass());
    }

    @Test
    public void goalsAreSearchedByWordTagAndOther() {
        GoalJobsTest.othersGoal(host.server.store, "每天跑步", 1).put("Tag", "健身");
        GoalJobsTest.othersGoal(host.server.store, "每天读书", 1);
        GoalJobsTest.othersGoal(host.server.store, "学做饭", 1).put("Tag", "生活");
        signedIn().click("node3").click("search");
        assertEquals(SearchActivity.class, host.activity().getClass());
        host.click("健身").find("每天跑步");
        host.back().click("search").click("其他").find("学做饭");
        host.back().click("search").type("etSearch", "读书").find("每天读书");
        // The word search lists only the goal whose title holds "读书"; the other two are left out.
        assertEquals("only what was searched", 1, ((RecyclerView) host.activity().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void teamSquareAndTheOtherSquarePages() {
        GoalJobsTest.othersGoal(host.server.store, "每天读书", 1);
        // A team row with a start two days back, enough for the team square to list it.
        Map<String, Object> team = host.server.store.insert("teams", "Tid", Store.row("Title", "考研小队", "Content", "一起备考",
                "DayPre", 1, "DayRun", 30, "DayRest", 4, "TimePre", LocalDate.now().minusDays(2) + " 00:00:00", "Uid", 1,
                "Point", 0.0, "Enable", true, "Bg", "", "TagId", 5, "CreateTime", LocalDate.now() + " 08:00:00"));
        signedIn();
        MainActivity main = (MainActivity) host.activity();
        // The fragment is swapped into the main screen directly, and commitNow adds it at once
        // rather than later.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, com.mimeza.goalcountdown.teamGoal.NewSquareFragment.newInstance()).commitNow();
        host.settle().find("考研小队");
        host.find("学习");
        GoalJobsTest.afterAWhile(host).click("btZan");
        assertEquals(1, host.server.store.table("teamLikes").size());
        host.click("btDetail");
        assertEquals(com.mimeza.goalcountdown.teamGoal.TeamGoalDetailActivity.class, host.activity().getClass());
        // The detail screen gets the team's Tid as its teamId extra; 0 would mean the extra is
        // missing.
        assertEquals((int) team.get("Tid"), host.activity().getIntent().getIntExtra("teamId", 0));
        home();
        main = (MainActivity) host.activity();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, com.mimeza.goalcountdown.square.SquareFragment.newInstance()).commitNow();
        // The goal square shows the other user's sign-in text and its watch button.
        host.settle().find("今天读了二十页");
        host.find("围观");
    }
}
