/*
 * Receives the widget's broadcasts and routes them by action. Right and left arrow taps move a
 * static category index, push the view again and ask the list to reload; an auto refresh only
 * reloads the list; a list item tap opens MainActivity. onUpdate attaches the click PendingIntents
 * and the list adapter to every widget instance. currentIndex is shared static state that
 * NewsRemoteView.loadComplete reads to pick the title from DataProviders.titleList.
 */
package com.mimeza.goalcountdown.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;

public class MulAppWidgetProvider extends AppWidgetProvider {

    /** 自动刷新新闻 */
    public static final String ACTION_REFRESH_AUTO ="com.mimeza.goalcountdown.appwidget.action.APPWIDGET_REFRESH_AUTO";
    /** 手动刷新新闻 */
    public static final String ACTION_REFRESH_MANUAL = "com.mimeza.goalcountdown.appwidget.action.APPWIDGET_REFRESH_MANUAL";
    /** 手动刷新新闻（向左） */
    public static final String ACTION_REFRESH_LEFT = "com.mimeza.goalcountdown.appwidget.action.ACTION_REFRESH_LEFT";
    /** 点击桌面新闻标题进入应用 */
    public static final String ACTION_JUMP_LISTITEM = "com.mimeza.goalcountdown.appwidget.action.APPWIDGET_JUMP_LISTITEM";
    /**
     * 点击小部件整体布局
     */
    public static final String ACTION_JUMP_LOGO ="com.mimeza.goalcountdown.appwidget.action.APPWIDGET_JUMP_LOGO";
    /**
     * 按钮点击触发onReceive的Action
     */
    public static final String CLICK_ACTION = "com.stone.action.clickset";
    public static final String CHANGE_IMAGE = "com.example.joy.action.CHANGE_IMAGE";
    private RemoteViews mRemoteViews;
    /**
     * Static, so the index lives as long as the process; a new process starts again at 0.
     */
    private static int currentIndex = 0;

    /* 隐式绑定 */
    private ComponentName mComponentName;
    private String ACTION_NEXT = "NEXT";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action matches none of these checks and reaches the final branch.
        if (ACTION_JUMP_LOGO.equalsIgnoreCase(intent.getAction())) {
            // 点击小部件本身不做处理
        }
        else if (ACTION_REFRESH_MANUAL.equals(intent.getAction()))
        {
            // The index is moved before the list is told to reload, so the reload sees the new
            // category.
            addPosition();
            NewsRemoteView entry = new NewsRemoteView(context);
            // loading pushes the restyled view to the widget before the list reload is requested.
            entry.loading();
            entry.notifyAppWidgetViewDataChanged();
        }
        else if (ACTION_REFRESH_LEFT.equals(intent.getAction()))
        {
           deletePosition();
            NewsRemoteView entry = new NewsRemoteView(context);
            entry.loading();
            entry.notifyAppWidgetViewDataChanged();
        }
        else if (ACTION_REFRESH_AUTO.equals(intent.getAction())) {
            NewsRemoteView entry = new NewsRemoteView(context);
            // Reloads the list without moving the index or pushing the view.
            entry.notifyAppWidgetViewDataChanged();
        } else if (ACTION_JUMP_LISTITEM.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            // Only the presence of extras is checked. List-item broadcasts carry the row's fill-in
            // bundle, so taps that lack one open nothing.
            if (extras == null)
                return ;

            Intent activityIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP
            // reuses an existing MainActivity and drops any activities above it.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(activityIntent);

        }
        else {
            // Standard widget broadcasts such as updates also reach this branch and are printed,
            // before super dispatches them.
            System.out.println("Unknown Recevicer: " + intent.getAction());
        }
        // Always reached, so super still routes system widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled.
        super.onReceive(context, intent);

    }

    /**
     * 该 AppWidget 的第一个实例时被调用。也就是说，如果用户把您的 App Widget 添加了两次，该方法仅在第一次添加时被调用
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * 每次为 App Widget 创建新实例时都会调用此方法，这意味着用户添加了两次 App Widget，则此方法被调用两次。
     * 如果您允许 App Widget 使用多个实例，则在每次创建新实例时都调用一次此方法,因此您必须谨慎操作您在此处执行的操作。
     * 例如，如果您要打开新的网络套接字，可能需要循环访问现有的 App Widget 实例（开启很多网络套接字） ，
     * 以检查是否需要先打开一个 然后重立使用。
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Must come before NewsRemoteView is built, because its constructor reads the user's
        // widget config from DataManager.
        DataManager.getInstance().init(context);
        //appWidgetIds:widget id 集合，每个实例对应一个 id
        /*
         *1、添加监听事件到按钮
         *2、添加监听事件到listView
         */

        NewsRemoteView mTileView = new NewsRemoteView(context);

        /** 1、添加监听事件到Logo */
        mTileView.setOnLogoClickPendingIntent();

        /** 2、添加监听事件到刷新按钮 */
        mTileView.setOnRefreshClickPendingIntent();
        mTileView.setOnLeftRefreshClickPendingIntent();
        /** 3、绑定adapter到listView */
        mTileView.bindListViewAdapter();
        /** 4、执行更新操作，  updateAppWidget 其实执行的就是 notify 的操作*/
        appWidgetManager.updateAppWidget(appWidgetIds, mTileView);

        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }

    /**
     * 每删除一次 App Widget 就调用一次
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

        super.onDeleted(context, appWidgetIds);
    }

    /**
     * 当该窗口小部件的最后一个实例被删除时才被调用
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static void addPosition(){
        // Increments only while the index is at most size-2, which caps it at the last title. With
        // three titles, the index goes 0, 1, 2 and then stays at 2; an empty list leaves it
        // unchanged.
        if (currentIndex<=(DataProviders.titleList.size()-2)) currentIndex += 1;
    }

    public static void deletePosition(){
        // The index never goes below 0, the "全部" entry.
        if (currentIndex!=0) currentIndex -= 1;
    }

    public static void initCurrentIndex(){
        currentIndex = 0;
    }
}
