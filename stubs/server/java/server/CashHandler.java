// Part of the server replacement (see AppServer): Ajax/CashHandler.ashx, withdrawals of the balance to a bound
// Alipay or WeChat account. A withdrawal is taken from the balance at once and waits for review (CashState 0).
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class CashHandler extends Handler {
    /** The salt the app adds to the withdrawal's signature. */
    private static final String SIGN_SALT = "JXU1OTI3JXU1NEU1JXU0RjYwJXU3NzFGJXU3MzFCJXVGRjAx";

    CashHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "cashdetail":
                return history("cash", r);
            case "commitcashnew":
                return commit(r);
            default:
                return unknown(r);
        }
    }

    /** A signed withdrawal of 10 to 5000 yuan, no more than the balance, to the account bound for its method; ret_ticket is the new balance. */
    private Envelope commit(Request r) {
        Map<String, Object> u = user(r);
        if (u == null || r.authorization == null || !r.get("token").equals(u.get("Token"))) {
            return Envelope.fail("请先登录");
        }
        String ts = r.get("timestamp");
        String signed = r.get("uid") + "_" + r.get("cashbalance") + "_" + r.get("cashmethod") + "_" + r.get("appsource")
                + "_" + ts + "_" + md5("\u5012\u8ba1\u65f6" + ts);
        if (ts.isEmpty() || !md5(md5(signed) + SIGN_SALT).equals(r.get("sign"))) {
            return Envelope.fail("签名错误");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.get("cashbalance"));
        } catch (NumberFormatException e) {
            return Envelope.fail("提现金额有误");
        }
        if (amount < 10 || amount > 5000) {
            return Envelope.fail("提现金额须在10到5000元之间");
        }
        if (amount > ((Number) u.get("Overage")).doubleValue()) {
            return Envelope.fail("余额不足！");
        }
        int method = r.getInt("cashmethod", 0);
        Map<String, Object> bind = store().first("cashBind", x -> u.get("Uid").equals(x.get("Uid")) && method == num(x.get("Type")));
        if (bind == null) {
            return Envelope.fail("请先绑定提现账户");
        }
        addBalance(u, -amount, "提现");
        store().insert("cash", "id", Store.row("UserName", u.get("UserName"), "Uid", u.get("Uid"), "CashBalance", amount,
                "HanFee", 0, "CashMethod", method, "CashName", bind.get("Name"), "CashAccount", bind.get("CashAccount"),
                "CashState", 0, "CashRemark", "", "CreateTime", UsersHandler.now(), "OEid", 0, "TEid", 0, "ExamState", 0,
                "ExamRemark", null, "AppSource", r.get("appsource"), "CompleteTime", null, "IsWarning", false));
        return Envelope.ok().msg("提现申请已提交，请等待审核").ticket(String.valueOf(u.get("Overage")));
    }

    /** The MD5 of the text's UTF-8 bytes in upper-case hex, as the app signs. */
    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
