// Part of the server replacement (see AppServer): Ajax/MsgHandler.ashx.
package server;

public class MsgHandler extends Handler {
    MsgHandler(AppServer server) {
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
