// Part of the server replacement (see AppServer): Ajax/GoodsHandler.ashx, the study centre's shop. Its courses and
// study tools are the operator's (data file, key "courses"; a study tool, Type 3, lists its kinds in "list"); what
// users buy is kept as orders (table goodsOrders). A course is paid with points (PayShopClass) or from the balance
// (PayShopClassToBalance, after the app's payment screen has topped it up); a study tool from the balance, less
// the points it allows to spend.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoodsHandler extends Handler {
    /** Points to one yuan, as the app's UserInfoBean.proportionPoint. */
    static final int POINTS_PER_YUAN = 1000;
    /** Points to one yuan when a study tool's points are spent, as StudyCenterBuyTool counts them. */
    static final int TOOL_POINTS_PER_YUAN = 100;

    GoodsHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) throws java.io.IOException {
        switch (r.action()) {
            case "getstudycentert":
                return list(r);
            case "getshopplaninfo":
                return info(r);
            case "getshopplanbuyer":
                return buyers(r);
            case "payshopclass":
                return payWithPoints(r);
            case "payshopclasstobalance":
                return payFromBalance(r);
            case "getmygoods": {
                Map<String, Object> u = user(r);
                if (u == null) {
                    return Envelope.fail("请先登录");
                }
                List<Map<String, Object>> all = store().where("goodsOrders", x -> u.get("Uid").equals(x.get("Uid")));
                Collections.reverse(all);
                return Envelope.ok().data(page(all, r)).count(all.size());
            }
            case "getshopdetail":
                return detail(r);
            default:
                return unknown(r);
        }
    }

    /** The operator's course or study tool of this id, or null. */
    JsonObject course(int classId) {
        for (JsonElement e : server.data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("ClassId").getAsInt() == classId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A course as the app shows it: its buyers counted in PayCount, and for this user whether it was bought. */
    private JsonObject shown(JsonObject c, Map<String, Object> u) {
        JsonObject out = c.deepCopy();
        int classId = c.get("ClassId").getAsInt();
        out.addProperty("PayCount", c.get("PayCount").getAsInt() + store().where("goodsOrders", x -> num(x.get("ClassId")) == classId).size());
        out.addProperty("IsPay", u != null && bought(u, classId) != null);
        out.remove("videos");
        return out;
    }

    private Map<String, Object> bought(Map<String, Object> u, int classId) {
        return store().first("goodsOrders", x -> u.get("Uid").equals(x.get("Uid")) && num(x.get("ClassId")) == classId);
    }

    /** The enabled courses and tools of a category (all when none is named); the hub (mainPage=1) shows only its own. */
    private Envelope list(Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("IsEnabled").getAsBoolean() && (r.get("category").isEmpty() || r.get("category").equals(c.get("Category").getAsString()))
                    && (r.getInt("mainPage", 0) != 1 || c.get("MainPage").getAsBoolean())) {
                all.add(shown(c, null));
            }
        }
        return Envelope.ok().data(page(all, r)).count(all.size());
    }

    private Envelope info(Request r) {
        JsonObject c = course(r.getInt("ClassId", 0));
        if (c == null) {
            return Envelope.fail("商品不存在");
        }
        List<JsonObject> data = new ArrayList<>();
        data.add(shown(c, userById(r.get("uid"))));
        return Envelope.ok().data(data).count(1);
    }

    /** Who bought a course, newest first. */
    private Envelope buyers(Request r) {
        int classId = r.getInt("classid", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store().where("goodsOrders", x -> num(x.get("ClassId")) == classId)) {
            Map<String, Object> u = userById(o.get("Uid"));
            out.add(0, Store.row("NikeName", u.get("NickName"), "Avator", u.get("Avator"), "CreateTime", o.get("CreateTime")));
        }
        return Envelope.ok().data(out).count(out.size());
    }

    /** Keeps a purchase as an order of the user; its ID is what the app edits the delivery details of. */
    private Map<String, Object> order(Map<String, Object> u, JsonObject c, JsonObject kind, int num, double cash) {
        return store().insert("goodsOrders", "ID", Store.row("Uid", u.get("Uid"), "ClassId", c.get("ClassId").getAsInt(),
                "ShopName", c.get("ShopName").getAsString(), "StageName", c.get("StageName").getAsString(),
                "Type", c.get("Type").getAsInt(), "Src", c.get("Src").getAsString(), "SrcThumb", c.get("SrcThumb").getAsString(),
                "goodType", kind, "PayNum", num, "PayCash", cash, "Price", c.get("Price").getAsDouble(), "ShipNum", "",
                "Consignee", u.get("Consignee"), "Address", u.get("Address"), "Tel", u.get("Tel"), "Msg", "",
                "CreateTime", UsersHandler.now()));
    }

    /** Buys a course with points: its price in yuan times POINTS_PER_YUAN, rounded up; ret_count is the points left. */
    private Envelope payWithPoints(Request r) {
        Map<String, Object> u = user(r);
        JsonObject c = course(r.getInt("ClassId", 0));
        if (u == null || c == null || c.get("Type").getAsInt() == 3) {
            return Envelope.fail(u == null ? "请先登录" : "商品不存在");
        }
        if (bought(u, c.get("ClassId").getAsInt()) != null) {
            return Envelope.fail("您已购买过该课程");
        }
        int cost = (int) Math.ceil(c.get("Price").getAsDouble() * POINTS_PER_YUAN);
        if (num(u.get("IntegralCount")) < cost) {
            return Envelope.fail("升学豆不足");
        }
        addPoints(u, -cost, "购买课程");
        order(u, c, null, 1, 0);
        return Envelope.ok().msg("购买成功").count(num(u.get("IntegralCount")));
    }

    /**
     * Buys from the balance: a course at its price, or paynum of a study tool's kind (typeid) at its price, less the
     * kind's points (MaxPointNum, TOOL_POINTS_PER_YUAN to the yuan) when userpoint is asked; ret_ticket is the order id.
     */
    private Envelope payFromBalance(Request r) {
        Map<String, Object> u = user(r);
        JsonObject c = course(r.getInt("ClassId", 0));
        if (u == null || c == null) {
            return Envelope.fail(u == null ? "请先登录" : "商品不存在");
        }
        JsonObject kind = null;
        int n = Math.max(1, r.getInt("paynum", 1));
        double cost = c.get("Price").getAsDouble();
        int points = 0;
        if (c.get("Type").getAsInt() == 3) {
            for (JsonElement e : c.getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("Id").getAsInt() == r.getInt("typeid", 0)) {
                    kind = e.getAsJsonObject();
                }
            }
            if (kind == null) {
                return Envelope.fail("请选择商品规格");
            }
            int kindId = kind.get("Id").getAsInt();
            int sold = store().where("goodsOrders", x -> x.get("goodType") != null && ((JsonObject) x.get("goodType")).get("Id").getAsInt() == kindId)
                    .stream().mapToInt(x -> num(x.get("PayNum"))).sum();
            if (sold + n > kind.get("Num").getAsInt()) {
                return Envelope.fail("库存不足");
            }
            cost = kind.get("PriceNow").getAsDouble() * n;
            if ("true".equals(r.get("userpoint"))) {
                points = kind.get("MaxPointNum").getAsInt();
                cost -= (double) points / TOOL_POINTS_PER_YUAN;
            }
        } else if (bought(u, c.get("ClassId").getAsInt()) != null) {
            return Envelope.fail("您已购买过该课程");
        }
        if (num(u.get("IntegralCount")) < points) {
            return Envelope.fail("升学豆不足");
        }
        if (((Number) u.get("Overage")).doubleValue() < cost - 1e-9) {
            return Envelope.fail("余额不足");
        }
        addBalance(u, -cost, "购买" + c.get("ShopName").getAsString());
        if (points > 0) {
            addPoints(u, -points, "购买抵扣");
        }
        Map<String, Object> o = order(u, c, kind, n, Math.round(cost * 100) / 100.0);
        return Envelope.ok().msg("购买成功").ticket(String.valueOf(o.get("ID")));
    }

    /**
     * UsersHandler's EditUserAddress: the user's delivery details (kept for the next purchase), and with an order id
     * that order's details and note, until it is shipped.
     */
    Envelope address(Request r) {
        Map<String, Object> u = user(r);
        if (u == null || r.get("consignee").isEmpty() || r.get("tel").isEmpty() || r.get("address").isEmpty()) {
            return Envelope.fail(u == null ? "请先登录" : "请填写完整的个人信息。");
        }
        int id = r.getInt("id", 0);
        Map<String, Object> o = store().first("goodsOrders", x -> u.get("Uid").equals(x.get("Uid")) && num(x.get("ID")) == id);
        if (id > 0 && (o == null || !String.valueOf(o.get("ShipNum")).isEmpty())) {
            return Envelope.fail(o == null ? "订单不存在" : "订单已发货，不能修改");
        }
        for (Map<String, Object> row : o == null ? List.of(u) : List.of(u, o)) {
            row.put("Consignee", r.get("consignee"));
            row.put("Tel", r.get("tel"));
            row.put("Address", r.get("address"));
        }
        if (o != null) {
            o.put("Msg", r.get("msg"));
        }
        return Envelope.ok().msg("修改成功");
    }

    /**
     * With an order id: that order of the user (delivery details, shipping number). Without: the videos of a course the
     * user bought, as "##"-joined names, links (made absolute on this server) and pictures.
     */
    private Envelope detail(Request r) throws java.io.IOException {
        Map<String, Object> u = user(r);
        if (u == null) {
            return Envelope.fail("请先登录");
        }
        List<Object> data = new ArrayList<>();
        int id = r.getInt("id", 0);
        if (id > 0) {
            Map<String, Object> o = store().first("goodsOrders", x -> u.get("Uid").equals(x.get("Uid")) && num(x.get("ID")) == id);
            if (o == null) {
                return Envelope.fail("订单不存在");
            }
            data.add(o);
            return Envelope.ok().data(data).count(1);
        }
        JsonObject c = course(r.getInt("ClassId", 0));
        if (c == null || bought(u, c.get("ClassId").getAsInt()) == null || !c.has("videos")) {
            return Envelope.fail("请先购买课程");
        }
        JsonObject v = c.getAsJsonObject("videos").deepCopy();
        List<String> links = new ArrayList<>();
        for (String link : v.get("VLink").getAsString().split("##")) {
            links.add(AppServer.setting("base_url") + link);
        }
        v.addProperty("VLink", String.join("##", links));
        v.addProperty("ID", c.get("ClassId").getAsInt());
        data.add(v);
        return Envelope.ok().data(data).count(1);
    }
}
