/*
 * Tests for the message centre, the per-kind message lists, private chat, the chat list, unread
 * counts and blocking, all run against the in-memory server store. The helpers insert "users",
 * "messages" and "chats" rows as if other phones had written them, then open screens. The tests
 * read the shown rows and unread badges by climbing from a found text up to its row view. The chat
 * tests use `signedIn`, which opens the main screen before the chat screens are used.
 */
package com.mimeza.goalcountdown.newChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.my.MyBalanceActivity;
import com.mimeza.goalcountdown.study.ActivityGaysDetail;
import com.mimeza.goalcountdown.teamGoal.TeamGoalDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import host.AppTest;
import server.Store;

/** The message centre, the messages by kind, private chat and the chat list; then unread counts and blocking. */
public class MsgJobsTest extends AppTest {

    private Integer myUid() {
        // Converted to `Integer` so that it compares equal to the integer "Uid" values in server
        // rows, such as the report's "Uid" and the blacklist's "Uid".
        return Integer.valueOf(DataManager.getInstance().getUserInfo().getId());
    }

    /** Another user of the server, who signed in on another phone. */
    private Object other(String nick) {
        // The store generates the "Uid" key on insert, and it is returned for use as a sender or
        // receiver.
        return host.server.store.insert("users", "Uid", Store.row("UserName", "wx_" + nick, "NickName", nick, "Avator", "",
                "Gender", 2, "Age", 20, "Province", "上海", "Type", 1, "IsEnabled", true)).get("Uid");
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A message left for the signed-in user (as Handler.message leaves one): type 1 a reply, 2 a like, 6 a notice. */
    private void message(Object from, int msgType, int type, int targetId, String content) {
        // "IsRead" is false, so every message counts as unread. In "Content", the screens show
        // "$1" as the sender's nickname (for example "小红 评论了你的目标") and "$2" as the app name.
        host.server.store.insert("messages", "Id", Store.row("MsgType", msgType, "Type", type, "ToUid", myUid(), "FromUid", from,
                "TargetId", targetId, "CreateTime", now(), "Content", content, "IsRead", false, "NikeName", "小红", "Avator", ""));
    }

    /** A private message another phone sent. */
    private void chat(Object from, Object to, String content) {
        host.server.store.insert("chats", "Id", Store.row("Content", content, "FromUid", from, "ToUid", to, "Type", 0, "Action", 0,
                "TargetId", 0, "IsEnable", true, "IsRead", false, "CreateTime", now()));
    }

    /** The list row (its view with this id) that shows this text. */
    private View row(String text, int rowId) {
        // Climbs from the found text through its parents until it reaches a view with `rowId`. The
        // text must lie inside such a view.
        View v = host.find(text);
        while (v.getId() != rowId) {
            v = (View) v.getParent();
        }
        return v;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The unread count the message centre shows beside a kind of message. */
    private String unread(String kind) {
        // The count view sits under the grandparent of the kind's label, not beside the label
        // itself.
        return text((View) host.find(kind).getParent().getParent(), R.id.num);
    }

    /** Signs in and opens the main screen, which gives the goal module its server calls (GoalManager). */
    private void signedIn() {
        signIn().start(MainActivity.class);
    }

    @Test
    public void theMessageIconOfTheMeHeaderOpensTheCentreWithEachKindAndItsUnreadCount() {
        // Starts from a fresh launch, goes through the first-run screens and signs in from the me
        // tab, so the centre is reached from the header icon.
        host.launch().click("同意");
        for (int k = 0; k < 4; k++) {
            host.swipe("banner", false);
        }
        host.click("btEnter").click("知道了").click("node5").click("unLoginT1").click("btQQ");
        Object other = other("小红");
        // Type 1 marks replies and type 2 marks likes. That gives two unread replies, one unread
        // like and an empty system count.
        message(other, 9, 1, 1, "$1 回答了你的提问");
        message(other, 2, 2, 1, "$1 赞了你的签到");
        message(other, 2, 1, 1, "$1 评论了你的目标");
        host.click("node3");
        assertEquals(NewInfoActivity.class, host.activity().getClass());
        assertEquals("", unread("系统通知"));
        assertEquals("2", unread("评论与私信"));
        assertEquals("1", unread("点赞"));
        host.find("小红 评论了你的目标");
        host.click("评论与私信");
        assertEquals("reply", host.activity().getIntent().getStringExtra("type"));
        host.find("小红 评论了你的目标");
        // Returning from the reply list shows its count cleared, while the like count stays at 1.
        host.back();
        assertEquals("", unread("评论与私信"));
        assertEquals("1", unread("点赞"));
    }

    @Test
    public void eachMessageOfAKindOpensWhatItIsAbout() {
        signIn();
        Object other = other("小红");
        // Message kinds 2, 9 and 11 open a goal, a question and a team goal, passing target ids
        // 31, 32 and 33 as "aid", "qid" and "teamId". The type 6 row from uid 0 is a system
        // notice.
        message(other, 2, 1, 31, "$1 评论了你的目标");
        message(other, 9, 1, 32, "$1 回答了你的提问");
        message(other, 11, 1, 33, "$1 回复了你的团队目标");
        message(0, 4, 6, 0, "$2 已将奖励存入你的余额");
        Object[][] opens = {{"小红 评论了你的目标", GoalContentActivity.class, "aid", 31}, {"小红 回答了你的提问", ActivityGaysDetail.class, "qid", 32},
                {"小红 回复了你的团队目标", TeamGoalDetailActivity.class, "teamId", 33}};
        host.start(ActivityNewMsgDetail.class, "type", "reply", "unReadNum", 3);
        for (Object[] o : opens) {
            host.click((String) o[0]);
            assertEquals(o[1], host.activity().getClass());
            assertEquals(o[3], host.activity().getIntent().getIntExtra((String) o[2], 0));
            // Finishing the opened screen and settling returns to the list before the next row is
            // clicked.
            host.activity().finish();
            host.settle();
        }
        host.find("私信");
        host.back().start(ActivityNewMsgDetail.class, "type", "system");
        // The `llInfo` block shown for replies is hidden for the system kind.
        assertFalse(host.activity().findViewById(R.id.llInfo).isShown());
        host.click(host.app.getString(R.string.app_name) + " 已将奖励存入你的余额");
        assertEquals(MyBalanceActivity.class, host.activity().getClass());
    }

    @Test
    public void aPrivateChatShowsItsHistorySendsCheckedTextAndReports() {
        signedIn();
        Object other = other("小红");
        chat(other, myUid(), "明天一起自习吗");
        host.start(ActivityNewMsgDetail.class, "type", "reply").click("私信").click("明天一起自习吗");
        assertEquals(NewChatActivity.class, host.activity().getClass());
        host.find("明天一起自习吗");
        host.type("write", "好呀，图书馆见").click("send");
        host.find("好呀，图书馆见");
        // A successful send clears the input field.
        assertEquals("", text(host.activity().getWindow().getDecorView(), R.id.write));
        host.type("write", "要不要代开发票").click("send");
        // The banned phrase is refused with a toast, so the table keeps only the incoming message
        // and the one reply.
        assertEquals("违禁词：[代开发票]", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, host.server.store.table("chats").size());
        host.click("举报").click("低俗色情");
        Map<String, Object> report = host.server.store.first("aimReports", x -> x.get("Oid").equals(other));
        // Reporting with the 低俗色情 reason stores report type 5 against the other user.
        assertEquals(5, report.get("Type"));
        assertEquals(myUid(), report.get("Uid"));
    }

    @Test
    public void theChatListShowsOneRowPerUserLatestFirstAndOpensItsChat() {
        signedIn();
        Object red = other("小红"), gang = other("小刚");
        chat(red, myUid(), "在吗");
        // This message goes from the signed-in user to 小刚. It gives him a row but no unread count.
        chat(myUid(), gang, "周末去爬山");
        chat(red, myUid(), "明天一起自习吗");
        host.start(ChatListActivity.class);
        // The row of the most recent message comes first in `rvInfoDetail2`, and 小红's two incoming
        // messages show as 2 unread.
        View first = row("明天一起自习吗", R.id.longClick), second = row("周末去爬山", R.id.longClick);
        assertSame(first.getParent(), ((ViewGroup) host.find("rvInfoDetail2")).getChildAt(0));
        assertEquals("小红", text(first, R.id.contentTitle));
        assertEquals("2", text(first, R.id.unReadInfo));
        assertFalse(second.findViewById(R.id.rvUnread).isShown());
        host.click("明天一起自习吗");
        assertEquals(NewChatActivity.class, host.activity().getClass());
        // The chat opens for 小红, passed as the "toUid" extra, and shows her earlier message too.
        assertEquals(red, host.activity().getIntent().getIntExtra("toUid", 0));
        host.find("在吗");
        host.back();
        assertFalse(row("明天一起自习吗", R.id.longClick).findViewById(R.id.rvUnread).isShown());
    }

    @Test
    public void unreadChatsAreCountedOnThePrivateTabUntilTheirChatIsOpened() {
        signedIn();
        Object red = other("小红"), gang = other("小刚");
        chat(red, myUid(), "在吗");
        chat(red, myUid(), "明天一起自习吗");
        chat(gang, myUid(), "周末去爬山");
        host.start(ActivityNewMsgDetail.class, "type", "reply");
        // Three unread messages from two senders. Opening 小红's chat clears her two, leaving 小刚's
        // one.
        assertEquals("3", text(host.find("llChatInfo"), R.id.unReadInfo2));
        host.click("私信").click("明天一起自习吗").back();
        assertEquals("1", text(host.find("llChatInfo"), R.id.unReadInfo2));
        assertEquals("1", text(row("周末去爬山", R.id.longClick), R.id.unReadInfo));
        host.click("周末去爬山").back();
        assertFalse(host.find("llChatInfo").findViewById(R.id.rvUnread2).isShown());
    }

    @Test
    public void aBlockedUsersMessagesDoNotReachTheOneWhoBlocked() {
        signedIn();
        Object pest = other("小黑"), red = other("小红");
        chat(pest, myUid(), "加个好友呗");
        chat(red, myUid(), "在吗");
        host.start(ActivityNewMsgDetail.class, "type", "reply").click("私信");
        // The row's `btShare` button opens the menu that holds the block action.
        row("加个好友呗", R.id.longClick).findViewById(R.id.btShare).performClick();
        host.settle().click("拉黑").click("确定");
        assertEquals("已加入黑名单", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(pest, host.server.store.first("blacklist", b -> myUid().equals(b.get("Uid"))).get("BUid"));
        // Once blocked, that user's message drops out of both the count and the list, leaving only
        // 小红's row.
        assertEquals("1", text(host.find("llChatInfo"), R.id.unReadInfo2));
        assertEquals(1, ((ViewGroup) host.find("rvInfoDetail2")).getChildCount());
        host.find("在吗");
        // and the one who blocked this user gets nothing from it
        host.server.store.insert("blacklist", "id", Store.row("Uid", red, "BUid", myUid(), "CreateTime", now()));
        host.click("在吗").type("write", "好的").click("send");
        assertEquals("对方已将你加入黑名单，消息无法送达", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The reply to a user who blocked the sender is refused, so only the two incoming messages
        // remain.
        assertEquals(2, host.server.store.table("chats").size());
    }
}
