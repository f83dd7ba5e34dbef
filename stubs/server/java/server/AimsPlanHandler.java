// Part of the server replacement (see AppServer): Ajax/AimsPlanHandler.ashx.
package server;

public class AimsPlanHandler extends Handler {
    AimsPlanHandler(AppServer server) {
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
