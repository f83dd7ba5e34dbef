// Part of the server replacement (see AppServer): Ajax/GoodsHandler.ashx.
package server;

public class GoodsHandler extends Handler {
    GoodsHandler(AppServer server) {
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
