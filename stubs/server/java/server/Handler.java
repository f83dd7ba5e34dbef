// Part of the server replacement (see AppServer): the base of the one class per .ashx handler.
package server;

import java.util.ArrayList;
import java.util.List;

public abstract class Handler {
    protected final AppServer server;

    protected Handler(AppServer server) {
        this.server = server;
    }

    /** Answers a call: an Envelope for the app's JSON calls, a Page for its web pages. */
    public abstract Object handle(Request r) throws java.io.IOException;

    protected Store store() {
        return server.store;
    }

    /** The page of a list that the app asks for with page (from 1) and limit. */
    protected static <T> List<T> page(List<T> all, Request r) {
        int limit = r.getInt("limit", 10);
        int page = Math.max(1, r.getInt("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    protected static Envelope unknown(Request r) {
        return Envelope.fail("unknown call " + r.action());
    }
}
