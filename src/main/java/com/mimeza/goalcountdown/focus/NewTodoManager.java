package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minelio.fast.Tool;
import com.google.gson.Gson;

public class NewTodoManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NewTodoManager ourInstance = null;

    public static NewTodoManager getInstance() {
        if (ourInstance == null) {
            synchronized (NewTodoManager.class) {
                if (ourInstance == null) {
                    ourInstance = new NewTodoManager();
                }
            }
        }
        return ourInstance;
    }

    private NewTodoManager() {
    }

    protected TodoConfigInfo _config = null;

    /**
     * An empty or missing stored value leaves _config as it was rather than clearing it.
     */
    public void loadInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TODO_RECORD, Context.MODE_PRIVATE);
        String json = sp.getString(TODO_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            _config = Tool.fromJson(json, TodoConfigInfo.class);
        }
    }

    public boolean isTodoRunning() {
        return _config != null;
    }

    public TodoConfigInfo getConfig() {
        return _config;
    }

    protected String TODO_RECORD = "TODO_RECORD";
    protected String TODO_KEY = "TODO_KEY";

    public void saveInfo(Context context, TodoConfigInfo config) {
        SharedPreferences sp = context.getSharedPreferences(TODO_RECORD, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        try {
            Gson gson = new Gson();
            if (config == null) {
                // A null config is stored as an empty string, which loadInfo treats as nothing
                // saved.
                edit.putString(TODO_KEY, "");
            } else {
                String json = gson.toJson(config);
                edit.putString(TODO_KEY, json);
            }
            // apply writes to disk asynchronously; any exception in this block is swallowed.
            edit.apply();
        } catch (Exception ww) {
        }
    }

    /**
     * Writes to storage only; callers that need isTodoRunning to be true must call loadInfo
     * afterwards.
     */
    public void create(Context context, TodoConfigInfo config) {
        saveInfo(context, config);
    }

    public void cancel(Context context) {
        saveInfo(context, null);
        this._config = null;
    }

}
