// Part of the server replacement (see AppServer): Ajax/CashHandler.ashx.
package server;

public class CashHandler extends Handler {
    CashHandler(AppServer server) {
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
