/*
 * Drives the app through a test host, against a fake server whose data and store the tests seed.
 * The host can launch activities, tap views by text or id name, swipe, go back and let time pass.
 * Most tests begin with firstStart, which accepts the consent and swipes the welcome banner to its
 * enter button. Later launches in the same test check what the app remembered: the consent, the
 * guide being done, a version notice already told.
 */
package com.mimeza.goalcountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mimeza.goalcountdown.bean.GoalAdManager;
import com.mimeza.goalcountdown.focus.FragmentFocus;
import com.mimeza.goalcountdown.guide.GuideActivityOne;
import com.mimeza.goalcountdown.my.MyFragment;
import com.mimeza.goalcountdown.goalTeamNew.FragmentPlan;
import com.mimeza.goalcountdown.goalTeamNew.TeamAndGoalFragment;
import com.mimeza.goalcountdown.top.FragmentTop;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;

import fast.com.mimeza.mygoal.OtherInfoActivity;
import host.AppTest;
import server.Store;

/** The application, the consent, the routing after it, welcome, guide, the main shell and its first calls. */
public class StartJobsTest extends AppTest {

    /** From the launcher through the consent and the welcome pages to MainActivity, as on a first start. */
    private void firstStart() {
        // On a fresh app the consent dialog comes first, and accepting it leads to the welcome
        // banner.
        host.launch().click("同意");
        // Four swipes reach the banner's last page, the only page that shows btEnter.
        for (int k = 0; k < 4; k++) {
            host.swipe("banner", false);
        }
        host.click("btEnter");
    }

    @Test
    public void agreeingGoesOnAndIsRemembered() {
        host.launch();
        assertNotNull(host.dialog());
        host.click("同意");
        assertEquals(WelcomeActivity.class, host.activity().getClass());
        // The agreement is stored, so the relaunch shows no dialog and goes to the guide even
        // though welcome was never finished.
        host.launch();
        assertEquals("a second start asks no more and routes to the guide", GuideActivityOne.class, host.activity().getClass());
    }

    @Test
    public void refusingAsksAgainThenCloses() {
        // Refusing asks for confirmation and "再想想看" returns to the consent; refusing again and
        // confirming the exit closes the screen, and no agreement is stored.
        host.launch().click("取消");
        host.find("拒绝协议将退出应用，确定吗？");
        host.click("再想想看");
        host.find("同意");
        host.click("取消").click("确定退出");
        assertNull("the consent screen closed", host.activity());
        assertFalse(DataManager.getInstance().getAgreeUserAgreement(host.app));
    }

    @Test
    public void welcomeShowsEnterOnlyOnLastPage() {
        host.launch().click("同意");
        // Three swipes leave the banner one page short of its end, so btEnter is still hidden.
        for (int k = 0; k < 3; k++) {
            host.swipe("banner", false);
        }
        assertEquals(View.GONE, host.activity().findViewById(R.id.btEnter).getVisibility());
        host.swipe("banner", false).click("btEnter");
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    @Test
    public void guideIsShownOnce() {
        firstStart();
        // firstStart does not pass through the guide, so this launch shows it; three swipes reach
        // the page with btnToMain.
        host.launch();
        assertEquals(GuideActivityOne.class, host.activity().getClass());
        for (int k = 0; k < 3; k++) {
            host.swipe("viewPager", false);
        }
        host.click("btnToMain");
        assertEquals(MainActivity.class, host.activity().getClass());
        // A further launch skips the guide, which shows that finishing it was remembered.
        host.launch();
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    @Test
    public void guideIsDoneByItsNextButtonsToo() {
        firstStart();
        host.launch().click("btnNext").click("btnNext");
        assertEquals(MainActivity.class, host.activity().getClass());
        host.launch();
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    @Test
    public void mainShowsEachTabAndBackKeepsIt() {
        firstStart();
        // Closes the dialog MainActivity opens on this first start, so the taps reach the tab bar.
        host.click("知道了");
        Class<?>[] tabs = {FragmentTop.class, FragmentFocus.class, TeamAndGoalFragment.class, FragmentPlan.class, MyFragment.class};
        int[] nodes = {R.id.node1, R.id.node2, R.id.node3, R.id.node4, R.id.node5};
        int[] titles = {R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5};
        // Going from the last tab back to the first makes every tap switch away from another tab,
        // the first one included.
        for (int k = tabs.length - 1; k >= 0; k--) {
            host.click(host.app.getResources().getResourceEntryName(nodes[k]));
            MainActivity main = (MainActivity) host.activity();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(tabs[k], shown.getClass());
            // The title of the chosen tab takes the baseColorEx color.
            assertEquals(ContextCompat.getColor(main, R.color.baseColorEx), ((TextView) main.findViewById(titles[k])).getCurrentTextColor());
        }
        host.back();
        assertEquals("back moves the task back and keeps MainActivity", MainActivity.class, host.activity().getClass());
        assertFalse(host.activity().isFinishing());
    }

    @Test
    public void newVersionIsToldOnce() {
        String newest = host.server.data.get("clientVersion").getAsString();
        // With the server's version at "1", MainActivity tells nothing. With the newest value
        // restored, the next start shows the notice once, and after "知道了" the start after that
        // shows none.
        host.server.data.addProperty("clientVersion", "1");
        firstStart();
        assertNull("the installed version is not told", host.dialog());
        host.server.data.addProperty("clientVersion", newest);
        host.start(MainActivity.class);
        host.find("发现新版本！请前往应用商店更新！");
        host.click("知道了");
        host.start(MainActivity.class);
        assertNull(host.dialog());
    }

    @Test
    public void categoriesPutBuiltInsFirst() {
        signIn();
        String uid = DataManager.getInstance().getUserInfo().getId();
        // Adds a user category on the server; the expected list has the four built-in titles
        // before it.
        host.server.store.insert("cdCategory", "Id", Store.row("Uid", Integer.valueOf(uid), "Category", "考研"));
        host.start(MainActivity.class);
        assertEquals(Arrays.asList("纪念日", "考试", "放假", "生日", "考研"),
                DataManager.getInstance().getUserInfo().getCountDownManger().get_title());
    }

    /** Whether the view draws anything now: pixels on a picture of it (the text as measured on a phone, hence NATIVE). */
    private static boolean drawsSomething(View v) {
        // Renders the view off screen at its current size; any pixel that is not fully transparent
        // counts. Bitmap.createBitmap throws for a view of zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (Color.alpha(b.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marqueeShowsWhatUsersDidAndOpensTheUser() {
        // Seeds one marquee message from user 7; tapping the marquee must then open that user's
        // page with fid 7.
        host.server.store.insert("paoma", "Id", Store.row("Uid", 7, "CreateTime", "2026-12-16 08:00:00", "Type", 3, "Msg", "用户7 完成了专注", "TargetId", 0));
        firstStart();
        host.click("知道了").click("node2");
        // 1.5 s after the tab opens the message starts across the marquee, which takes 2 s
        host.pass(Duration.ofSeconds(2));
        assertTrue("the message shows", drawsSomething(host.find("marquee")));
        host.click("marquee");
        assertEquals(OtherInfoActivity.class, host.activity().getClass());
        assertEquals(7, host.activity().getIntent().getIntExtra("fid", 0));
    }

    @Test
    public void newsPoolHoldsTheOperatorsNews() {
        firstStart();
        // After the first start, the ad pool holds as many entries as the server's news array.
        assertEquals(host.server.data.getAsJsonArray("news").size(), GoalAdManager.getInstance().getAd().size());
    }
}
