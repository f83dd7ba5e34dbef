// Part of the server replacement (see AppServer): Ajax/StatisticsHandler.ashx.
package server;

public class StatisticsHandler extends Handler {
    StatisticsHandler(AppServer server) {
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
