// Part of the server replacement (see AppServer): Ajax/SystemHandler.ashx.
package server;

public class SystemHandler extends Handler {
    SystemHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getclientversion":
                // ret_msg carries the versionCode of the newest release the operator published
                return Envelope.ok().msg(server.data.get("clientVersion").getAsString());
            default:
                return unknown(r);
        }
    }
}
