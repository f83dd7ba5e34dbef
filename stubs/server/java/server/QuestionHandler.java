// Part of the server replacement (see AppServer): Ajax/QuestionHandler.ashx.
package server;

public class QuestionHandler extends Handler {
    QuestionHandler(AppServer server) {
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
