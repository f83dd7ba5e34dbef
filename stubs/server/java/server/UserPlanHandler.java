// Part of the server replacement (see AppServer): Ajax/UserPlanHandler.ashx.
package server;

public class UserPlanHandler extends Handler {
    UserPlanHandler(AppServer server) {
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
