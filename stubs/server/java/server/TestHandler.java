// Part of the server replacement (see AppServer): Ajax/TestHandler.ashx.
package server;

public class TestHandler extends Handler {
    TestHandler(AppServer server) {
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
