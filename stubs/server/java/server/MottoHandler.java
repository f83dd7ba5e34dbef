// Part of the server replacement (see AppServer): Ajax/MottoHandler.ashx.
package server;

public class MottoHandler extends Handler {
    MottoHandler(AppServer server) {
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
