// Part of the server replacement (see AppServer): Ajax/Aims/AimsHandler.ashx.
package server;

public class AimsHandler extends Handler {
    AimsHandler(AppServer server) {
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
