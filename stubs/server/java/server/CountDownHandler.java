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
            default:
                return unknown(r);
        }
    }
}
