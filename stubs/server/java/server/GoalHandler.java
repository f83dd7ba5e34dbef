// Part of the server replacement (see AppServer): Ajax/GoalHandler.ashx.
package server;

public class GoalHandler extends Handler {
    GoalHandler(AppServer server) {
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
