// Part of the server replacement (see AppServer): Ajax/FeedbackHandler.ashx.
package server;

public class FeedbackHandler extends Handler {
    FeedbackHandler(AppServer server) {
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
