// Part of the server replacement (see AppServer): Ajax/TodoHandler.ashx.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TodoHandler extends Handler {
    TodoHandler(AppServer server) {
        super(server);
    }

    @Override
    public Object handle(Request r) {
        switch (r.action()) {
            case "getpaomamsg": {
                // the marquee: the newest things users did, as the handlers that store them record them
                List<Map<String, Object>> all = new ArrayList<>(store().table("paoma"));
                Collections.reverse(all);
                return Envelope.ok().data(all.subList(0, Math.min(20, all.size())));
            }
            default:
                return unknown(r);
        }
    }
}
