/*
 * Stores and reads single values in a private SharedPreferences file called formal_data, picking
 * the typed accessor from the runtime class of the value or default passed in.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 操作SP的类
 */
public class ShareFormalData {
    /**
     * 保存的xml文件的名字
     */
    private static final String FILE_NAME = "formal_data";

    /**
     * 保存数据到sp
     */
    public static void saveData(Context context, String key, Object data) {
        // data must not be null, or getClass throws. A type other than these five writes nothing,
        // but commit still runs.
        String type = data.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) data);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) data);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) data);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) data);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) data);
        }
        // commit writes synchronously and blocks the caller until the value is stored.
        editor.commit();
    }

    /**
     * 获取sp中的数据
     */
    public static Object getData(Context context, String key, Object defValue) {
        // The default's type selects the accessor, so it must match the saved type. For example,
        // "isOldHome" was saved as a String and needs a String default. Any other type returns
        // null.
        String type = defValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if ("String".equals(type)) {
            return sp.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defValue);
        }
        return null;
    }

    /**
     * 清空所有sp
     */
    public static void clearData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this file only; other preference files are untouched.
        editor.clear();
        editor.commit();
    }
}
