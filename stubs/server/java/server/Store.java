// Part of the server replacement (see AppServer): what the app posts, kept in tables of rows whose keys are the
// JSON names the app's beans read, so that a row goes back to the app as it is.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private int nextId = 1;

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized int newId() {
        return nextId++;
    }

    /** Adds a row, giving it a new id under idKey. */
    public Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        row.put(idKey, newId());
        table(table).add(row);
        return row;
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The names of the tables that hold rows. */
    public synchronized List<String> names() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized void clear() {
        tables.clear();
    }
}
