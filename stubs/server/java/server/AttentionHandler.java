// Part of the server replacement (see AppServer): Ajax/AttentionHandler.ashx.
package server;

public class AttentionHandler extends Handler {
    AttentionHandler(AppServer server) {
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
