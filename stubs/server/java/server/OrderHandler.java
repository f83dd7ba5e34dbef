// Part of the server replacement (see AppServer): Ajax/OrderHandler.ashx, the orders the app pays with Alipay or WeChat
// Pay. An order stays unpaid (State 1) until the payment service's notice says it was paid (State 2); only then does
// the purchase take effect: a recharge (type 21) adds to the balance, a VIP plan (type 22) makes the user VIP and
// gives the plan's points. What it brought is kept in RetStr, which CheckOrder hands to the app.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class OrderHandler extends Handler {
    OrderHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "createex":
                return create(r);
            case "paynotify":
                return paid(r);
            default:
                return unknown(r);
        }
    }

    /** Makes an unpaid order for the signed-in user; ret_msg is its id. A VIP order must name a plan at its price. */
    private Envelope create(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        int gid = r.getInt("gid", 0);
        int price = r.getInt("price", 0);
        int payType = r.getInt("paytype", 0);
        if (price <= 0 || payType != 1 && payType != 2) {
            return Envelope.fail("订单金额或支付方式有误");
        }
        if (gid == 22) {
            JsonObject plan = vipPlan(r.get("extraInfo"));
            if (plan == null || plan.get("Price").getAsInt() != price) {
                return Envelope.fail("会员套餐有误");
            }
        }
        String oid = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store().newId();
        store().table("orders").add(Store.row("Oid", oid, "Uid", u.get("Uid"), "Type", gid, "PayType", payType,
                "Price", price, "ExtraInfo", r.get("extraInfo"), "State", 1, "RetStr", "", "CreateTime", UsersHandler.now()));
        return Envelope.ok().msg(oid);
    }

    /**
     * The payment service's notice that an order was paid in full (oid, price). Only the billing stand-in's test path
     * (PayUtil, when a test makes it answer paid) sends it; the app never does. A notice for an order paid before
     * changes nothing.
     */
    private Envelope paid(Request r) {
        Map<String, Object> o = store().first("orders", x -> x.get("Oid").equals(r.get("oid")));
        if (o == null || num(o.get("Price")) != r.getInt("price", -1)) {
            return Envelope.fail("fail");
        }
        if (num(o.get("State")) == 1) {
            o.put("State", 2);
            o.put("RetStr", AppServer.GSON.toJson(deliver(o)));
        }
        return Envelope.ok().msg("success");
    }

    /** Gives the user what a paid order bought: for a recharge ret_object is the new balance, for VIP ret_count the points. */
    private Envelope deliver(Map<String, Object> o) {
        Map<String, Object> u = userById(o.get("Uid"));
        switch (num(o.get("Type"))) {
            case 21: {
                addBalance(u, num(o.get("Price")), "余额充值");
                // a recharge made to buy a test carries the test in its extra info, and buys it from the balance
                String info = String.valueOf(o.get("ExtraInfo"));
                JsonObject extra = info.startsWith("{") ? AppServer.GSON.fromJson(info, JsonObject.class) : null;
                if (extra != null && extra.has("testId")) {
                    new TestHandler(server).buy(u, extra.get("testId").getAsInt());
                }
                return Envelope.ok().object(String.valueOf(u.get("Overage")));
            }
            case 22: {
                JsonObject plan = vipPlan(String.valueOf(o.get("ExtraInfo")));
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long from = System.currentTimeMillis();
                try {
                    from = Math.max(from, f.parse(String.valueOf(u.get("VipTime"))).getTime());
                } catch (ParseException notVipYet) {
                    // counts from now
                }
                u.put("VipTime", f.format(new Date(from + plan.get("Days").getAsLong() * 24 * 3600 * 1000)));
                u.put("Type", 2);
                int point = plan.get("Point").getAsInt();
                addPoints(u, point, "开通会员赠送");
                return Envelope.ok().count(point);
            }
            default:
                return Envelope.ok();
        }
    }

    /** The operator's VIP plan of this id, or null. */
    JsonObject vipPlan(String id) {
        for (JsonElement e : server.data.getAsJsonArray("vipPlans")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
