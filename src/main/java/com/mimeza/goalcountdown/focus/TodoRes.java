package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.SharedPreferences;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

public class TodoRes {
    /**
     * Gson fills these fields by name. title acts as the identity key for de-duplication in both
     * lists.
     */
    public static class TodoResItem {

        public TodoResItem(String p, String m, String t) {
            pic = p;
            mp3 = m;
            title = t;
        }
        public String pic;
        public String mp3;
        public String title;

    }
    private static  String TODO_RES = "TODO_RES";
    private static  String TODO_RES_ADD_KEY = "TODO_RES_ADD_KEY";
    private static  String TODO_RES_KEY = "TODO_RES_KEY";
    private static  String TODO_RES_RECENT_KEY = "TODO_RES_RECENT_KEY";

    /**
     * The flag is written only after all records are added, so an interrupted run repeats, and
     * addRecord skips titles already stored. The asset copy runs concurrently and nothing waits
     * for it; the records are written whatever the copy's outcome.
     */
    public static void addDefault(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
        boolean isAddSucc = sharedPref.getBoolean(TODO_RES_ADD_KEY, false);
        if(isAddSucc) {
            return;
        }

        new Thread(()->{
            Tool.copyAssetToDir(context, "todo", Tool.GetFileDir(context));
        }).start();

        // Each addRecord also updates the recent list, so after these five calls the recent list
        // holds the last three added.
        addRecord(context, new TodoResItem("森林.jpg", "森林.mp3", "森林"));
        addRecord(context, new TodoResItem("冥想.jpg", "冥想.mp3", "冥想"));
        addRecord(context, new TodoResItem("海洋.jpg", "海洋.mp3", "海洋"));
        addRecord(context, new TodoResItem("篝火.jpg", "篝火.mp3", "篝火"));
        addRecord(context, new TodoResItem("雨天.jpg", "雨天.mp3", "雨天"));

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(TODO_RES_ADD_KEY, true);
        editor.commit();
    }

    /**
     * Read, check, append and write: a title already present leaves both lists untouched. Any
     * exception, such as malformed JSON, is swallowed, and nothing is written.
     */
    public static void addRecord(Context context, TodoResItem res) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
            String total = sharedPref.getString(TODO_RES_KEY, "");
            boolean isCont = false;
            ArrayList<TodoResItem> array = new ArrayList<>();
            Gson gson = new Gson();
            // JSON is parsed only when Tool.isOkStr accepts the stored string; otherwise the list
            // starts empty.
            if(Tool.isOkStr(total)) {
                Type type = new TypeToken<ArrayList<TodoResItem>>(){}.getType();
                array = gson.fromJson(total, type);
            }

            for(TodoResItem in:array) {
                if(in.title.equals(res.title)) {
                    isCont = true;
                    break;
                }
            }
            if(isCont == false) {
                array.add(res);
                String str = gson.toJson(array);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(TODO_RES_KEY, str);
                // commit writes synchronously before the recent list is updated, so the main list
                // is saved even if that later step fails.
                editor.commit();
                addRecentRecord(context, res);
            }
        }
        catch(Exception e) {

        }
    }

    /**
     * Returns true only when a stored entry has exactly this title. A missing value or any parse
     * failure gives false.
     */
    public static boolean checkIsDownloadRes(Context context, String resTitle) {
        boolean ret = false;
        try {
            ArrayList<TodoResItem> array = new ArrayList<>();
            SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
            String total = sharedPref.getString(TODO_RES_KEY, "");
            Gson gson = new Gson();
            if(Tool.isOkStr(total)) {
                Type type = new TypeToken<ArrayList<TodoResItem>>(){}.getType();
                array = gson.fromJson(total, type);
            }

            for(TodoResItem in:array) {
                if(in.title.equals(resTitle)) {
                    ret = true;
                    break;
                }
            }
        }
        catch(Exception e) {

        }

        return ret;
    }

    /**
     * Returns the empty list when nothing is stored or parsing throws.
     */
    public static ArrayList<TodoResItem> getAll(Context context) {
        ArrayList<TodoResItem> array = new ArrayList<>();
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
            String total = sharedPref.getString(TODO_RES_KEY, "");
            Gson gson = new Gson();
            if(Tool.isOkStr(total)) {
                Type type = new TypeToken<ArrayList<TodoResItem>>(){}.getType();
                array = gson.fromJson(total, type);
            }
        }
        catch(Exception e) {

        }
        return  array;
    }

    /**
     * Move-to-end update on a list capped at three. Example: [A, B, C] plus B gives [A, C, B];
     * plus D gives [A, C, B, D], and then the oldest entry is dropped, leaving [C, B, D].
     */
    public static void addRecentRecord(Context context, TodoResItem res) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
            String total = sharedPref.getString(TODO_RES_RECENT_KEY, "");
            LinkedList<TodoResItem> array = new LinkedList<>();

            Gson gson = new Gson();
            if(Tool.isOkStr(total)) {
                Type type = new TypeToken<LinkedList<TodoResItem>>(){}.getType();
                array = gson.fromJson(total, type);
            }
            for(TodoResItem in:array) {
                if(in.title.equals(res.title)) {
                    // The break right after removing ends the for-each loop before the iterator
                    // advances again, which avoids a ConcurrentModificationException.
                    array.remove(in);
                    break;
                }
            }
            array.add(res);
            // keep only the three most recent entries
            if(array.size() > 3) {
                array.poll();
            }

            String str = gson.toJson(array);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(TODO_RES_RECENT_KEY, str);
            editor.commit();
        }
        catch(Exception e) {

        }
    }

    public static LinkedList<TodoResItem> getAllRecent(Context context) {
        LinkedList<TodoResItem> array = new LinkedList<>();
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(TODO_RES, Context.MODE_PRIVATE);
            String total = sharedPref.getString(TODO_RES_RECENT_KEY, "");
            Gson gson = new Gson();
            if(Tool.isOkStr(total)) {
                Type type = new TypeToken<LinkedList<TodoResItem>>(){}.getType();
                array = gson.fromJson(total, type);
            }
        }
        catch(Exception e) {

        }
        return  array;
    }



    /**
     * The last element is the most recently used entry. An empty or unreadable recent list yields
     * the built-in default item.
     */
    public static TodoResItem getNowTodoRes(Context context) {
        TodoResItem res = new TodoResItem("海洋.jpg", "海洋.mp3", "海洋");
        LinkedList<TodoResItem> array = getAllRecent(context);
        if(array != null && array.size() > 0) {
            TodoResItem nowres = array.getLast();
            if(null != nowres) {
                res = nowres;
            }
        }
        return  res;
    }

    /**
     * The base URL from AddVoiceActivity.Item plus the path is passed to ConfigManager for the
     * full URL.
     */
    public static String getTodoResServerPath(String path) {
        return ConfigManager.getInstance().getFullUrl( AddVoiceActivity.Item.sBaseUrl + path);
    }

    /**
     * The path is appended to the file directory exactly as given, with no separator inserted.
     */
    public static String getTodoResLocalPath(Context context,String path) {
        return Tool.GetFileDir(context) + path;
    }

    public static String getTodoResPath(Context context, String path, boolean isLocal) {
        if(isLocal) {
            return  getTodoResLocalPath(context, path);
        }

        return getTodoResServerPath(path);
    }
}
