/*
 * Keeps the phone calendar's rows in memory, one list per table named by the URI's first path
 * segment. insert copies each row and gives it an _ID from one counter shared by all tables. query
 * hands back a table's rows whole, delete removes a row by the id at the URI's end, and update
 * changes nothing.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's calendar, which Host registers under CalendarContract.AUTHORITY as Robolectric registers a content
 * provider: rows by table (calendars, events, reminders), each with its _ID.
 */
public class CalendarProvider extends ContentProvider {
    public final Map<String, List<ContentValues>> tables = new HashMap<>();
    /**
     * One counter serves every table: a first event gets 1, and a reminder inserted next gets 2.
     */
    private long next = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(BaseColumns._ID, next++);
        tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>()).add(row);
        // The query is dropped before the id is appended, so the returned URI is the table path
        // plus the new _ID.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong(BaseColumns._ID));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection);
        // Selection, arguments and sort order are ignored: every row of the table comes back in
        // insertion order, and a column that a row lacks reads null.
        for (ContentValues row : tables.getOrDefault(uri.getPathSegments().get(0), new ArrayList<>())) {
            c.addRow(Arrays.stream(projection).map(row::get).toArray());
        }
        return c;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> t = tables.getOrDefault(uri.getPathSegments().get(0), new ArrayList<>());
        // Returns 1 when any row had that id, else 0.
        return t.removeIf(row -> row.getAsLong(BaseColumns._ID) == ContentUris.parseId(uri)) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
