/*
 * Reads and writes long values in one private shared-preferences file named by
 * PREFERENCES_FILE_NAME; here it holds the widget's last refresh time.
 */
package com.mimeza.goalcountdown.appwidget;

import android.content.Context;

public final class Utils {

    public static final String PREFERENCES_FILE_NAME = "cqzxkeji";

    public static long getLong(Context ctx, String key, long defaultValue) {
        return ctx.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean putLong(Context ctx, String key, long value) {
        return ctx.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().putLong(key, value)
                .commit();
    }
}
