/*
 * Robolectric tests for team goals: creating, finding and joining, the detail screen, signing in,
 * comments, discussion, members and plans, plus the date and sign-in rules. Helpers insert users,
 * teams, members and signs straight into the server store, dating every time field from
 * LocalDate.now(). A team's phase therefore depends only on how many days ago it was set up. The
 * @Before step clears TeamGoalManager's draft and sets the server's clientVersion before each
 * test. Each test then drives screens through host and checks the stored rows.
 */
package com.mimeza.goalcountdown.teamGoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import host.AppTest;
import server.Store;

/** Team goals (create, find and join, detail, sign-in, its comments, discussion, members, plans), and their rules. */
public class TeamGoalJobsTest extends AppTest {

    @Before
    public void noDraft() {
        // Clears any team-creation draft left by another test, so each flow starts empty.
        TeamGoalManager.getInstance().reset();
        host.server.data.addProperty("clientVersion", "1");
    }

    private List<Map<String, Object>> table(String name) {
        return host.server.store.table(name);
    }

    private int me() {
        // Parses the cached string id so it compares with the int Uid fields stored in rows.
        return Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
    }

    /** Another user, as the server keeps users. */
    private int other(String nick) {
        // Inserts a new user each call, even for a nick already used, and returns the generated
        // Uid.
        return (int) host.server.store.insert("users", "Uid", Store.row("UserName", nick, "NickName", nick, "Avator", "",
                "Gender", 1, "Age", 20, "Province", "", "Type", 1, "IntegralCount", 0, "Overage", 0.0)).get("Uid");
    }

    /** A team set up daysAgo days ago by its leader (its first member), with its days of preparation, running and rest. */
    private int team(int leader, String title, int daysAgo, int pre, int run, int rest) {
        // Preparation starts at midnight daysAgo days ago. It lasts pre days, then the run lasts
        // run days. For example, pre 2 and run 10 set today prepares today and tomorrow and runs
        // from day 2 to day 11.
        int tid = (int) host.server.store.insert("teams", "Tid", Store.row("Title", title, "Content", "一起坚持", "DayPre", pre,
                "DayRun", run, "DayRest", rest, "TimePre", LocalDate.now().minusDays(daysAgo) + " 00:00:00", "Uid", leader,
                "Point", 0.0, "Enable", true, "Bg", "", "TagId", 1, "CreateTime", LocalDate.now().minusDays(daysAgo) + " 08:00:00")).get("Tid");
        // The leader becomes the first member on the same day, with a fixed goal.
        join(tid, leader, "每天坚持", daysAgo);
        return tid;
    }

    private int join(int tid, int uid, String goal, int daysAgo) {
        return (int) host.server.store.insert("teamMembers", "Gid", Store.row("Tid", tid, "Uid", uid, "Title", goal,
                "JoinTime", LocalDate.now().minusDays(daysAgo) + " 08:00:00")).get("Gid");
    }

    private int signOf(int tid, int gid, int uid, String content, int daysAgo) {
        // A sign of Type 1 at 09:00 on the given day, without a picture.
        return (int) host.server.store.insert("teamSigns", "Sid", Store.row("Gid", gid, "Tid", tid, "Uid", uid, "Type", 1,
                "Content", content, "Src", "", "SrcMin", "", "Motto", "", "Feel", 0, "IsEnd", false, "Bg", "",
                "SignTime", LocalDate.now().minusDays(daysAgo) + " 09:00:00", "Today", 1)).get("Sid");
    }

    private int gidOf(int tid, int uid) {
        // Takes the first member row for that team and user. The casts unbox the stored Integers.
        return (int) host.server.store.first("teamMembers", m -> (int) m.get("Tid") == tid && (int) m.get("Uid") == uid).get("Gid");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The gallery (an app outside this one) hands back a picture. */
    private void pickPicture(boolean ownGallery) throws Exception {
        // Writes a real 680×320 PNG into the cache so the upload has a readable file.
        File f = new File(host.app.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(680, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent must match the one the activity started for the chosen source, either the
        // media-store pick or a content chooser. Otherwise receiveResult does not reach it.
        Intent asked = ownGallery ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(host.activity()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Settles at least once, then up to 20 times in all while a dialog is still showing.
        for (int k = 0; k < 20 && (k == 0 || host.dialog() != null); k++) {
            host.settle(); // until the upload's loading dialog is gone
        }
    }

    // ---- the jobs

    @Test
    public void createTeamGoal() throws Exception {
        // Fills the team's title, text, class and picture, picking the picture from the gallery.
        signIn().start(MainActivity.class).click("title1").click("btCreateGoal").click("btTeamGoal").type("teamTitle", "考研小队").type("teamContent", "一起备考")
                .click("selectClass").click("考研").click("selectPic").click("type2");
        pickPicture(true);
        // Preparation keeps its default, while run and rest days are typed as 21 and 4.
        host.click("btNext").click("timeSetting").click("OK")
                .click("timeSetting2").type("etDay", "21").click("sureTimeBtn")
                .click("timeSetting3").type("etDay", "4").click("sureTimeBtn").click("btNext");
        assertEquals(CreateTeamMyGoal.class, host.activity().getClass());
        // the stake step, started as the system would, leads to the same last step
        host.back().start(CreateTeamGoalMoney.class).click("btNext").type("editMyGoal", "每天学习8小时").click("btNext");

        assertEquals(MainActivity.class, host.activity().getClass());
        Map<String, Object> t = host.server.store.first("teams", x -> "考研小队".equals(x.get("Title")));
        // Compares only the chosen fields. Here DayPre is 1 from accepting the default, and TagId
        // is 5 for the picked class.
        assertEquals(Store.row("DayPre", 1, "DayRun", 21, "DayRest", 4, "TagId", 5, "Uid", me()),
                Store.row("DayPre", t.get("DayPre"), "DayRun", t.get("DayRun"), "DayRest", t.get("DayRest"), "TagId", t.get("TagId"), "Uid", t.get("Uid")));
        // A Bg under files/ shows that the picked picture was uploaded.
        assertTrue(String.valueOf(t.get("Bg")).startsWith("files/"));
        assertEquals("每天学习8小时", host.server.store.first("teamMembers", m -> m.get("Tid").equals(t.get("Tid"))).get("Title"));
        // Creating a team also writes a paoma message naming it.
        assertTrue(String.valueOf(table("paoma").get(0).get("Msg")).contains("考研小队"));
    }

    @Test
    public void findAndJoinTeam() {
        int tid = team(other("小明"), "晨跑团", 0, 3, 21, 4);
        // A text entry in the join box is searched as a keyword.
        signIn().start(MainActivity.class).click("title5").click("tabMyGoal").click("tab2").click("btLogin").click("加入团队").type("edit", "晨跑").click("sure");
        assertEquals(SearchTeamGoalActivity.class, host.activity().getClass());
        host.find("晨跑团");
        host.back().click("btLogin").click("加入团队").type("edit", "12345678901").click("sure");
        assertEquals("a number too long for an id is searched as a keyword", SearchTeamGoalActivity.class, host.activity().getClass());
        // An id of a team that exists opens its join page directly.
        host.back().click("btLogin").click("加入团队").type("edit", "" + tid).click("sure");
        assertEquals(JoinTeamActivity.class, host.activity().getClass());
        assertEquals("确认加入目标", text("btSure"));
        host.click("btSure").type("editMyGoal", "每天跑5公里").click("btNext");
        // Submitting the goal asks for confirmation before the member row is written.
        assertNotNull(host.dialog());
        host.click("btnSure");
        assertEquals(TeamGoalDetailActivity.class, host.activity().getClass());
        assertEquals("每天跑5公里", host.server.store.first("teamMembers", m -> (int) m.get("Uid") == me()).get("Title"));
        assertEquals("等待开始", text("teamState"));
    }

    @Test
    public void teamGoalDetail() {
        signIn();
        int tid = team(me(), "读书会", 0, 3, 21, 4);
        int mate = other("小红");
        join(tid, mate, "每天读30页", 0);
        // Gives the leader's member record a plan for today, which the detail screen lists.
        host.server.store.insert("teamPlans", "Tid", Store.row("Uid", me(), "Aid", gidOf(tid, me()), "TeamId", tid,
                "PlanContent", "读第一章", "TotalTime", 30, "CreateTime", LocalDate.now() + " 08:00:00"));
        host.start(TeamGoalDetailActivity.class, "teamId", tid);
        // A team still preparing can be started by hand by its leader.
        assertEquals("手动开始", text("teamState"));
        assertEquals("查看成员(2人)", text("addFriend"));
        host.click("teamState").find("您已手动开始此目标");
        host.back();
        // After the manual start, the state button turns into sign-in.
        assertEquals("签到", text("teamState"));

        signOf(tid, gidOf(tid, mate), mate, "读完了序言", 0);
        // The mate's sign was inserted after the screen loaded, so it only shows after a pull to
        // refresh.
        host.pull("refreshLayout", false);
        host.find("读完了序言");
        host.click("noMoMo").find("读完了序言");

        host.click("读第一章");
        // Tapping a plan records it as done before the dialog leads to signing in.
        assertEquals(1, table("teamPlanDone").size());
        host.click("好的");
        assertEquals(TeamSignActivity.class, host.activity().getClass());
        // The sign screen gets the member's Gid as "aid".
        assertEquals(gidOf(tid, me()), host.activity().getIntent().getIntExtra("aid", 0));
        host.back().click("inviteFriend");
        assertNotNull(host.dialog());
    }

    @Test
    public void teamSignIn() throws Exception {
        // Set up one day ago with one preparation day, so the team is running today.
        int tid = team(other("小明"), "早起团", 1, 1, 21, 4);
        signIn().start(MainActivity.class); // as the app starts, which sets up the goal requests
        int gid = join(tid, me(), "每天6点起", 0);
        host.start(TeamGoalDetailActivity.class, "teamId", tid).click("joinTeam");
        assertEquals(TeamSignActivity.class, host.activity().getClass());
        // Grants storage access before the picture is picked from the content chooser.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.type("content", "今天6点起床了").click("footPic").click("type2");
        pickPicture(false);
        // The fourth feeling is stored as Feel 4.
        host.click("llSelect4").click("btRight");

        assertEquals(TeamGoalDetailActivity.class, host.activity().getClass());
        Map<String, Object> s = table("teamSigns").get(0);
        assertEquals(Store.row("Gid", gid, "Type", 1, "Feel", 4, "Content", "今天6点起床了"),
                Store.row("Gid", s.get("Gid"), "Type", s.get("Type"), "Feel", s.get("Feel"), "Content", s.get("Content")));
        assertTrue(String.valueOf(s.get("Src")).contains("files/"));
        host.find("今天6点起床了");
    }

    @Test
    public void signDetailAndComments() {
        int leader = other("小明");
        int tid = team(leader, "早起团", 1, 1, 21, 4);
        signOf(tid, gidOf(tid, leader), leader, "5点半起床", 0);
        signIn();
        join(tid, me(), "每天6点起", 0);
        host.start(TeamGoalDetailActivity.class, "teamId", tid).click("zanNode");
        // Liking the leader's sign shows a count of 1.
        assertEquals("1", text("zanNum"));
        host.click("comment");
        assertEquals(TeamSignContentActivity.class, host.activity().getClass());
        host.find("5点半起床");
        host.click("bt").type("write", "真早").click("send").find("真早");
        // Tapping a comment replies to it. The reply appears under that comment's childReply list.
        host.click("真早").type("write", "明天一起").click("send");
        assertTrue(((TextView) ((ViewGroup) host.find("childReply")).getChildAt(0)).getText().toString().endsWith("明天一起"));

        List<Map<String, Object>> comments = table("teamComments");
        // The reply's Rcid points to the first comment's Cid.
        assertEquals(comments.get(0).get("Cid"), comments.get(1).get("Rcid"));
        assertEquals(2, table("messages").size()); // the like and the comment, to the sign's owner
        // The second message goes to the leader, who owns the sign.
        assertEquals(leader, table("messages").get(1).get("ToUid"));
    }

    @Test
    public void teamDiscussion() {
        int leader = other("小明");
        int tid = team(leader, "早起团", 1, 1, 21, 4);
        host.server.store.insert("teamChats", "ChatId", Store.row("Tid", tid, "Uid", leader, "ToId", 0, "Root", 0, "Top", 0,
                "Content", "欢迎大家", "CreateTime", LocalDate.now() + " 07:00:00"));
        signIn();
        // Posts a discussion entry as the signed-in user, who has not joined.
        host.start(TeamGoalDetailActivity.class, "teamId", tid).click("btStart").type("editMyGoal", "大家加油").click("btRight");
        host.click("type3").find("大家加油");
        host.click("欢迎大家");
        assertEquals(ReplyDetailActivity.class, host.activity().getClass());
        host.click("bt").type("write", "收到").click("send").find("收到");
        // Replying to the leader's chat sends them a message.
        assertEquals(leader, table("messages").get(0).get("ToUid"));
        host.click("btFocus").click("type1");
        // The first report option is stored as the reason.
        assertEquals("低俗色情", table("teamReports").get(0).get("Reason"));

        host.back().click("大家加油").click("btFocus").click("删除");
        assertEquals(TeamGoalDetailActivity.class, host.activity().getClass());
        assertNull(host.server.store.first("teamChats", c -> "大家加油".equals(c.get("Content"))));
        // The leader's chat and the reply "收到" remain after the own entry is deleted.
        assertEquals(2, table("teamChats").size());
    }

    @Test
    public void teamMembers() {
        int tid = team(other("小明"), "早起团", 0, 2, 21, 4);
        join(tid, other("小红"), "每天6点起", 0);
        // Opens the detail screen without signing in first.
        host.start(TeamGoalDetailActivity.class, "teamId", tid).click("addFriend");
        assertEquals(TeamMemberActivity.class, host.activity().getClass());
        host.find("小明");
        host.find("小红");
    }

    @Test
    public void teamPlanTemplates() {
        signIn();
        int tid = team(me(), "读书会", 1, 1, 21, 4);
        host.start(TeamGoalDetailActivity.class, "teamId", tid).click("makePlan");
        assertEquals(TeamPlanActivity.class, host.activity().getClass());
        host.click("addPlan").type("etContent", "背单词").type("etTime", "20").click("timerOkBtn");
        // Editing a plan keeps its time of 20 and replaces its text.
        host.click("背单词").type("etContent", "背100个单词").click("modifyTimeBtn");
        host.find("背100个单词");
        assertEquals(Store.row("PlanContent", "背100个单词", "TotalTime", 20), Store.row("PlanContent", table("teamPlans").get(0).get("PlanContent"), "TotalTime", table("teamPlans").get(0).get("TotalTime")));
        host.click("addPlan").type("etContent", "听力").click("timerOkBtn").find("听力");
        // Deleting one plan leaves only 听力.
        host.click("llDelete").click("是");
        assertEquals("听力", table("teamPlans").get(0).get("PlanContent"));
        host.click("deleteAll").click("是");
        assertTrue(table("teamPlans").isEmpty());
    }

    // ---- the rules

    @Test
    public void phasesFollowTheDate() {
        int leader = other("小明");
        // Ended: set up 20 days ago with 1 + 10 + 2 = 13 days in all. Preparing: set up today with
        // two preparation days.
        int preparing = team(leader, "早起一团", 0, 2, 10, 2), ended = team(leader, "早起三团", 20, 1, 10, 2);
        // Set up 3 days ago with one preparation day, so the run began 2 days ago and today is its
        // day 3, shown as "3/10".
        team(leader, "早起二团", 3, 1, 10, 2);
        signIn();
        host.start(SearchTeamGoalActivity.class, "tag", "早起");
        host.find("早起三团");
        host.find("3/10"); // the running team is on its third of ten days
        host.start(JoinTeamActivity.class, "teamId", preparing);
        assertEquals("加入", text("teamState"));
        java.time.format.DateTimeFormatter md = java.time.format.DateTimeFormatter.ofPattern("MM-dd");
        // Two preparation days, today and tomorrow, then runs from day 2 to day 11.
        assertEquals(LocalDate.now().format(md) + "~" + LocalDate.now().plusDays(1).format(md), text("preTime"));
        assertEquals(LocalDate.now().plusDays(2).format(md) + "~" + LocalDate.now().plusDays(11).format(md), text("runTime"));
        host.start(JoinTeamActivity.class, "teamId", ended);
        // The join button of an ended team reads 已结束.
        assertEquals("已结束", text("btSure"));
    }

    @Test
    public void oneSignInADayAndRestDaysRunOut() {
        // No preparation, a 10-day run and one rest day, starting 3 days ago.
        int tid = team(other("小明"), "早起团", 3, 0, 10, 1);
        signIn();
        int gid = join(tid, me(), "每天6点起", 3);
        signOf(tid, gid, me(), "第一天", 3);
        signOf(tid, gid, me(), "第二天", 2);
        // yesterday was missed: the one rest day is used, so no rest day is left today, but a sign-in is
        host.start(TeamSignActivity.class, "aid", gid).click("tab2").type("content", "休息一天").click("btRight");
        // The rest tab is refused because missing yesterday used up the only rest day.
        assertEquals("休假天数已用完", ShadowToast.getTextOfLatestToast());
        host.start(TeamSignActivity.class, "aid", gid).type("content", "今天6点起").click("btRight");
        // A normal sign-in is still taken, making three signs.
        assertEquals(3, table("teamSigns").size());
        host.start(TeamSignActivity.class, "aid", gid).type("content", "再签一次").click("btRight");
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());

        // Without the sign from 2 days ago, two days are missed against one rest day, so the team
        // shows 已失败.
        table("teamSigns").removeIf(x -> x.get("Content").equals("第二天"));
        host.start(TeamGoalDetailActivity.class, "teamId", tid);
        assertEquals("已失败", text("teamState"));
    }

    @Test
    public void aTeamIsJoinedOnce() {
        int tid = team(other("小明"), "早起团", 0, 2, 10, 2);
        signIn();
        // The first join goes through its confirmation dialog.
        host.start(CreateTeamMyGoal.class, "isHeader", false, "teamId", tid).type("editMyGoal", "每天6点起").click("btNext").click("btnSure");
        host.start(CreateTeamMyGoal.class, "isHeader", false, "teamId", tid).type("editMyGoal", "再加入一次").click("btNext");
        // The second join for the same team brings up no confirmation, and the member rows stay at
        // one.
        assertNull(host.dialog());
        assertEquals(1, host.server.store.where("teamMembers", m -> (int) m.get("Uid") == me()).size());
    }
}
