/*
 * Tests for the VIP purchase, balance recharge, withdrawal, daily task, balance history and points
 * history screens, each run against the in-memory server store that `host` exposes. Each test
 * signs in, drives the screens through `host`, and then checks both the rows left in server tables
 * ("users", "orders", "cash", "cashBind", "balanceRecord", "pointRecord") and the user info cached
 * in `DataManager`. `PayUtil.testAnswersPaid` decides whether the payment step answers paid or
 * failed. It is reset after every test so that the default stays unpaid.
 */
package com.mimeza.goalcountdown.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.utils.PayUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import host.AppTest;
import server.Store;

/** VIP, checkout, daily tasks, wallet, withdrawal, balance and points history; then the rules of orders and withdrawals. */
public class PayJobsTest extends AppTest {

    @After
    public void billingAnswersUnpaidAgain() {
        // Without this reset, a test that set the flag to true would make later tests see a paid
        // answer.
        PayUtil.testAnswersPaid = false;
    }

    private Map<String, Object> me() {
        // The cached user info gives the id as a string, and the stored "Uid" may be a number.
        // Comparing both through `String.valueOf` matches either form.
        String uid = DataManager.getInstance().getUserInfo().getId();
        return host.server.store.first("users", u -> uid.equals(String.valueOf(u.get("Uid"))));
    }

    private List<Map<String, Object>> orders() {
        return host.server.store.table("orders");
    }

    /** Signs in with this balance on the server (as an earlier payment or refund left it). */
    private void signInWithBalance(double balance) {
        // The first sign-in makes sure the user's server row exists. The balance is then written
        // to that row, and the second sign-in reloads the app's user info so that it carries the
        // new balance.
        signIn();
        me().put("Overage", balance);
        signIn();
    }

    private String toast() {
        // `String.valueOf` turns a missing toast into "null", so an assertion fails with a message
        // instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkoutMakesAnOrderThatStaysUnpaid() {
        signIn();
        host.start(BuyVipActivity.class);
        host.find("全部专注白噪音");
        host.find("3个月（送1个月）");
        // Picking the one-month plan and buying opens the payment screen with order type 22, which
        // marks a VIP order.
        host.click("1个月").click("btBuy");
        assertEquals(22, host.activity().getIntent().getIntExtra("orderType", 0));
        // `testAnswersPaid` is still false here, so the Alipay attempt is answered as failed.
        host.click("支付宝支付");
        assertEquals("支付失败", toast());
        host.click("微信支付");
        // Both the failed Alipay try and the WeChat try leave an order, so there are two rows.
        // Each is priced 18 and stays at state 1 (unpaid), and the user keeps type 1 with no
        // points.
        host.pass(Duration.ofSeconds(5));
        assertEquals(2, orders().size());
        for (Map<String, Object> o : orders()) {
            assertEquals(1, o.get("State"));
            assertEquals(18, o.get("Price"));
        }
        assertEquals(PayActivity.class, host.activity().getClass());
        assertEquals(1, me().get("Type"));
        assertEquals(0, me().get("IntegralCount"));
        assertEquals(1, DataManager.getInstance().getUserInfo().getUserType());
    }

    @Test
    public void dailyTasksListAndLeadToTheirScreens() {
        host.start(DayTaskActivity.class);
        host.find("写一篇专注感想");
        host.find("可获得+5梦想豆");
        host.click("去开通");
        assertEquals(BuyVipActivity.class, host.activity().getClass());
    }

    @Test
    public void withdrawalBindsAlipayThenTakesTheAmountFromTheBalance() {
        signInWithBalance(100);
        host.start(MyBalanceActivity.class).click("btCash");
        // No account is bound yet, so choosing Alipay opens the binding form. Saving it submits
        // the withdrawal of 20, which takes the balance from 100 to 80.
        host.type("inputNum", "20").click("btTiXian").click("支付宝");
        host.type("inputNick", "张三").type("inputZfb", "zs@example.com").click("btSave");
        assertEquals("提现申请已提交，请等待审核", toast());
        assertEquals(80.0, DataManager.getInstance().getUserInfo().getGoldReal(), 0.001);
        host.find("可用提现余额80.00元");
        assertEquals(80.0, me().get("Overage"));
        Map<String, Object> cash = host.server.store.table("cash").get(0);
        assertEquals("zs@example.com", cash.get("CashAccount"));
        assertEquals("张三", cash.get("CashName"));
        assertEquals(0, cash.get("CashState"));
        // The second withdrawal goes straight through with the account bound earlier: 80 - 10 =
        // 70. No second "cashBind" row is added.
        host.type("inputNum", "10").click("btTiXian").click("支付宝");
        assertEquals("the bound account is used again", 70.0, me().get("Overage"));
        assertEquals(1, host.server.store.table("cashBind").size());
    }

    @Test
    public void balanceDetailShowsWithdrawalsAndBalanceChanges() {
        signIn();
        Object uid = me().get("Uid");
        // One withdrawal at state 1 shows as successful. The one at state -1 shows as failed with
        // its remark trimmed of its spaces. The balance record with Uid 999 belongs to another
        // user and must not be listed.
        host.server.store.insert("cash", "id", Store.row("Uid", uid, "CashBalance", 12.5, "CashState", 1, "CashRemark", "", "CreateTime", "2026-01-02 10:00:00"));
        host.server.store.insert("cash", "id", Store.row("Uid", uid, "CashBalance", 30, "CashState", -1, "CashRemark", " 账户有误 ", "CreateTime", "2026-01-03 10:00:00"));
        host.server.store.insert("balanceRecord", "id", Store.row("Uid", uid, "OverageCount", 50, "Source", "余额充值", "CreateTime", "2026-01-01 10:00:00"));
        host.server.store.insert("balanceRecord", "id", Store.row("Uid", 999, "OverageCount", 7, "Source", "别人的", "CreateTime", "2026-01-01 10:00:00"));
        host.start(MyBalanceDetailActivity.class);
        host.find("12.50");
        host.find("成功");
        host.find("提现失败：账户有误");
        host.click("余额明细");
        host.find("余额充值");
        assertFalse(host.screen().contains("别人的"));
        // After switching to the balance tab, the withdrawal amount 12.50 is no longer on screen.
        assertFalse(host.screen().contains("12.50"));
    }

    @Test
    public void pointsHistoryPagesTheUsersPoints() {
        signIn();
        // Twelve records are inserted: even k gives +5 and odd k gives -3. The first page holds
        // ten of them and includes 记录12.
        for (int k = 1; k <= 12; k++) {
            host.server.store.insert("pointRecord", "id", Store.row("Uid", me().get("Uid"), "IntegralCount", k % 2 == 0 ? 5 : -3,
                    "Source", "记录" + k, "CreateTime", "2026-01-01 10:00:00"));
        }
        host.start(MyPointActivity.class);
        host.find("记录12");
        host.find("+5");
        host.find("-3");
        androidx.recyclerview.widget.RecyclerView list = host.activity().findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the tenth row and pulling up loads the next page, which brings the list to
        // all twelve records.
        list.scrollToPosition(9);
        host.settle().pull("refreshLayout", true);
        assertEquals(12, list.getAdapter().getItemCount());
        host.click("btGetPoint");
        assertEquals(DayTaskActivity.class, host.activity().getClass());
    }

    @Test
    public void orderIsPolledUntilTheServerIsToldItWasPaidThenMakesVip() {
        signIn();
        PayUtil.testAnswersPaid = true;
        // Buying without picking a plan uses the one chosen at start. That is plan "3", priced
        // 108.
        host.start(BuyVipActivity.class).click("btBuy");
        assertEquals("the third plan starts chosen", "3", host.activity().getIntent().getStringExtra("extraInfo"));
        assertEquals(108, host.activity().getIntent().getIntExtra("num", 0));
        host.click("支付宝支付");
        assertEquals("支付成功", toast());
        // the app was answered paid, the server not yet: the order is unpaid, the app keeps asking
        assertEquals(1, orders().get(0).get("State"));
        assertEquals(PayActivity.class, host.activity().getClass());
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.centerTip).getVisibility());
        assertEquals(1, me().get("Type"));
        // After three seconds the order reaches state 2. The screen returns to VIP purchase with a
        // +100 points dialog, the user becomes type 2, and a points record is written.
        host.pass(Duration.ofSeconds(3));
        assertEquals(2, orders().get(0).get("State"));
        assertEquals(BuyVipActivity.class, host.activity().getClass());
        host.find("+100积分");
        assertEquals(2, me().get("Type"));
        assertEquals(100, me().get("IntegralCount"));
        assertEquals(2, DataManager.getInstance().getUserInfo().getUserType());
        assertEquals("开通会员赠送", host.server.store.table("pointRecord").get(0).get("Source"));
        host.click("确定");
        // Confirming the dialog finishes the purchase screen, so no activity remains.
        assertNull("the screen closes with the dialog", host.activity());
    }

    @Test
    public void paidRechargeAddsToTheBalance() {
        signIn();
        PayUtil.testAnswersPaid = true;
        host.start(MyBalanceActivity.class);
        host.find("0.00");
        // Button `bt4` presets an amount of 100 with order type 21, which marks a recharge.
        // Cancelling and typing 50 replaces that amount.
        host.click("bt4").click("btChongZhi");
        assertEquals(100, host.activity().getIntent().getIntExtra("num", 0));
        assertEquals(21, host.activity().getIntent().getIntExtra("orderType", 0));
        host.click("取消").type("inputNum", "50").click("btChongZhi");
        assertEquals("the typed amount wins", 50, host.activity().getIntent().getIntExtra("num", 0));
        host.click("微信支付");
        host.pass(Duration.ofSeconds(3));
        assertEquals(MyBalanceActivity.class, host.activity().getClass());
        assertEquals("充值成功", toast());
        host.find("50.00");
        assertEquals(50.0, me().get("Overage"));
        assertEquals(2, orders().get(0).get("State"));
        // A paid recharge writes exactly one balance record, at 50.
        assertEquals(1, host.server.store.table("balanceRecord").size());
        assertEquals("余额充值", host.server.store.table("balanceRecord").get(0).get("Source"));
    }

    @Test
    public void withdrawalsOutsideTheBoundsAreRefused() {
        signInWithBalance(6000);
        // The account is bound in advance, so a valid amount would open the account sheet
        // directly. That lets the assertions below show the sheet stays closed.
        host.server.store.insert("cashBind", "id", Store.row("Uid", me().get("Uid"), "CashAccount", "zs@example.com", "Name", "张三", "Type", 1));
        host.start(MyBalanceTakeOutActivity.class);
        // 9 is under the minimum of 10, 5001 is over the maximum, and an empty field counts as
        // under the minimum. None of these touches the 6000 balance.
        host.type("inputNum", "9").click("btTiXian");
        assertEquals("最少提现金额10元", toast());
        host.type("inputNum", "5001").click("btTiXian");
        assertEquals("超出最大提现金额！", toast());
        assertNull("no account sheet opens", host.dialog());
        host.type("inputNum", "").click("btTiXian");
        assertEquals("an empty amount is below the least", "最少提现金额10元", toast());
        assertNull("no account sheet opens", host.dialog());
        assertEquals(6000.0, me().get("Overage"));
    }
}
