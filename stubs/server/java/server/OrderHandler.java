// Part of the server replacement (see AppServer): Ajax/OrderHandler.ashx.
package server;

public class OrderHandler extends Handler {
    OrderHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            default:
                return unknown(r);
        }
    }
}
