// Part of the server replacement (see AppServer): Ajax/CountDownHandler.ashx.
package server;

public class CountDownHandler extends Handler {
    CountDownHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        String uid = r.get("uid");
        switch (r.action()) {
            case "getmycdcategory":
                // the countdown categories the user made, in the order made
                return Envelope.ok().data(store().where("cdCategory", c -> uid.equals(String.valueOf(c.get("Uid")))));
            case "getmycountdown": {
                // the user's countdowns, of one category when the app asks for one
                String category = r.get("category");
                java.util.List<java.util.Map<String, Object>> mine = store().where("countdown", c -> uid.equals(String.valueOf(c.get("Uid")))
                        && (category.isEmpty() || category.equals(c.get("Category"))));
                return Envelope.ok().data(page(mine, r)).count(mine.size());
            }
            default:
                return unknown(r);
        }
    }
}
