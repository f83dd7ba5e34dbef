/*
 * A RemoteViews for the widget layout, styled from the default widget config as soon as it is
 * constructed. It keeps the AppWidgetManager and the ids of every MulAppWidgetProvider instance
 * found at construction, and loading and loadComplete push the whole view to those ids.
 * loadComplete sets the title from DataProviders.titleList at the provider's current index and
 * shows or hides the arrows from DataProviders' flags. The click setters send taps back to the
 * provider as broadcasts with distinct actions. bindListViewAdapter links the list to
 * NewsWidgetServices, and applyNewsView builds one row whose tap carries that row's JSON.
 */
package com.mimeza.goalcountdown.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WidgetBean;
import com.mimeza.goalcountdown.bean.WidgetManager;

import java.io.FileInputStream;

public class NewsRemoteView extends RemoteViews {

    /* 调用onUpdate方法返回的切记，这个 context 是全局，而并非当前 Activity 的 */
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    /**
     * Read in the constructor and reused by applyNewsView for row colors, so rows follow the
     * config as it was when this view was built.
     */
    private WidgetBean bean;

    public NewsRemoteView(Context context) {
        super(context.getPackageName(), R.layout.new_app_widget2);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        mAppWidgetManager = AppWidgetManager.getInstance(mContext);
        // Captured once. Instances added later are missed by loading and loadComplete, though
        // notifyAppWidgetViewDataChanged queries the ids again.
        mAppWidgetIds = getAppWidgetIds();
        upDateView(context);
    }

    public void upDateView(Context context){
        // The config stored under WIDGET_DEFAULT_ID styles every widget instance, whatever its appWidgetId.
        bean = DataManager.getInstance().getUserInfo().getConfig().getWidgetManager().getWidgetConfigById(WidgetManager.WIDGET_DEFAULT_ID);

        setTextColor(R.id.widgetTitle, bean.getTitleColor());

        // Three background modes: a picture from a file, a half-gray overlay, or neither.
        if(bean.getBgType() == WidgetManager.BG_TYPE_SRC)
        {
            setViewVisibility(R.id.halfGray, View.GONE);
            setViewVisibility(R.id.widgetBg, View.VISIBLE);

            if(Tool.isOkStr(bean.getBgSrc()))
            {
                // try-with-resources closes the file. Any failure, such as a missing file, is
                // swallowed and widgetBg keeps whatever the layout defines.
                try (FileInputStream in = new FileInputStream(bean.getBgSrc()))
                {
                    Bitmap head = BitmapFactory.decodeStream(in);
                    head = Tool.createRoundConerImage(head, context);
                    // The full bitmap travels inside the RemoteViews parcel, so large images add
                    // to the size of every update pushed.
                    setImageViewBitmap(R.id.widgetBg, head);
                }
                catch (Exception e)
                {

                }
            }
        }
        else if(bean.getBgType() == WidgetManager.BG_TYPE_HALF)
        {
            setViewVisibility(R.id.halfGray, View.VISIBLE);
            setViewVisibility(R.id.widgetBg, View.GONE);
        }
        else
        {
            setViewVisibility(R.id.halfGray, View.GONE);
            setViewVisibility(R.id.widgetBg, View.GONE);
        }


    }

    private Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return MulAppWidgetProvider.class;
    }

    private Intent getProviderIntent(){
        return new Intent(mContext, getAppWidgetProvider());
    }

    public int[] getAppWidgetIds() {
        return mAppWidgetManager.getAppWidgetIds(new ComponentName(mContext, getAppWidgetProvider()));
    }


    /** 加载中 */
    public void loading(){
        // Pushes the current styling and listeners without changing the title or the arrows.
        mAppWidgetManager.updateAppWidget(mAppWidgetIds, this);
    }

    public void loadComplete(){
        // Requires titleList to hold an entry at the current index, which DataProviders.initDM
        // fills; otherwise get throws.
        setTextViewText(R.id.widgetTitle, DataProviders.titleList.get(MulAppWidgetProvider.getCurrentIndex()));
        // isComplete marks the last category, so the right arrow is hidden; isCreate marks the
        // "全部" view, so the left arrow is hidden.
        if (DataProviders.isComplete)
            setViewVisibility(R.id.btnRight, View.GONE);
        else
            setViewVisibility(R.id.btnRight, View.VISIBLE);
        if (DataProviders.isCreate)
            setViewVisibility(R.id.btnLeft, View.GONE);
        else
            setViewVisibility(R.id.btnLeft, View.VISIBLE);
        mAppWidgetManager.updateAppWidget(mAppWidgetIds, this);

    }

    /**
     * 添加点击小部件布局的事件
     */
    public void setOnLogoClickPendingIntent() {
        //PendingIntent 有一个自动增长的 flag，如果不设定一个不同的 flag，PendingIntent 是不会更新的
        //FLAG_ONE_SHOT：该标志表明创建的PendingIntent只能使用一次，在send()方法执行后，会自动cancel
        //FLAG_ NO_CREATE：该标志表明如果调用createPendingResult()的时候该PendingIntent 不存则直接返回null而不是创建一个PendingIntent
        //FLAG_CANCEL_ CURRENT：该标志将会创建PendingIntent，如果描述的PendingIntent已经存在，那么它之前版本中的 extra data 将被移除，用锁(Alarm.java 中添加)将可以使用
        //FLAG_UPDATE_CURRENT：该标志将更新PendingIntent 中的extra data 信息
        Intent intent = getProviderIntent();
        intent.setAction(MulAppWidgetProvider.ACTION_JUMP_LOGO);
        // All three click intents use request code 0 and flags 0. They still map to separate
        // PendingIntents because their actions differ, and intent equality compares the action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        setOnClickPendingIntent(R.id.parent_layout, pendingIntent);
    }

    /**
     * 添加刷新新闻逻辑点击事件
     */
    public void setOnRefreshClickPendingIntent() {
        //PendingIntent 有一个自动增长的 flag，如果不设定一个不同的 flag，PendingIntent 是不会更新的
        //FLAG_ONE_SHOT：该标志表明创建的PendingIntent只能使用一次，在send()方法执行后，会自动cancel
        //FLAG_ NO_CREATE：该标志表明如果调用createPendingResult()的时候该PendingIntent 不存则直接返回null而不是创建一个PendingIntent
        //FLAG_CANCEL_ CURRENT：该标志将会创建PendingIntent，如果描述的PendingIntent已经存在，那么它之前版本中的 extra data 将被移除，用锁(Alarm.java 中添加)将可以使用
        //FLAG_UPDATE_CURRENT：该标志将更新PendingIntent 中的extra data 信息
        Intent intent = getProviderIntent();
        intent.setAction(MulAppWidgetProvider.ACTION_REFRESH_MANUAL);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        setOnClickPendingIntent(R.id.btnRight, pendingIntent);


    }

    public void setOnLeftRefreshClickPendingIntent() {
        //PendingIntent 有一个自动增长的 flag，如果不设定一个不同的 flag，PendingIntent 是不会更新的
        //FLAG_ONE_SHOT：该标志表明创建的PendingIntent只能使用一次，在send()方法执行后，会自动cancel
        //FLAG_ NO_CREATE：该标志表明如果调用createPendingResult()的时候该PendingIntent 不存则直接返回null而不是创建一个PendingIntent
        //FLAG_CANCEL_ CURRENT：该标志将会创建PendingIntent，如果描述的PendingIntent已经存在，那么它之前版本中的 extra data 将被移除，用锁(Alarm.java 中添加)将可以使用
        //FLAG_UPDATE_CURRENT：该标志将更新PendingIntent 中的extra data 信息
        Intent intent = getProviderIntent();
        intent.setAction(MulAppWidgetProvider.ACTION_REFRESH_LEFT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        setOnClickPendingIntent(R.id.btnLeft, pendingIntent);

    }

    public void bindListViewAdapter() {
        Intent intent = new Intent(mContext, NewsWidgetServices.class);
        /* 设置适配器 */
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        setRemoteAdapter(R.id.listViewInfo, intent);

        /* 指定具体的应用 */
        Intent activityIntent =  getProviderIntent();
        activityIntent.setAction(MulAppWidgetProvider.ACTION_JUMP_LISTITEM);
        activityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, R.id.listViewInfo);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                activityIntent, 0);

        // Each row's fill-in intent from applyNewsView is merged into this template. The resulting
        // broadcast has ACTION_JUMP_LISTITEM plus the row's "dataKey" extra, which is what the
        // provider's extras check sees.
        setPendingIntentTemplate(R.id.listViewInfo, pendingIntent);

    }

    public void notifyAppWidgetViewDataChanged() {
        int[] appWidgetIds = getAppWidgetIds();
        // Queries the ids again, so it also reaches instances added after construction.
        mAppWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.listViewInfo);
    }

    public RemoteViews applyNewsView(WidgetListBean news) {
        // A null row yields null instead of a view.
        if (news == null)
            return null;
        RemoteViews updateViews = new RemoteViews(mContext.getPackageName(),
                R.layout.item_widget_list);

        updateViews.setViewVisibility(R.id.textContent, View.VISIBLE);
        updateViews.setViewVisibility( R.id.textTime, View.VISIBLE);

        updateViews.setTextColor(R.id.textContent, bean.getTitleColor());
        updateViews.setTextColor( R.id.textTime, bean.getTimeColor());
        updateViews.setTextColor( R.id.day_chinese, bean.getTitleColor());
        updateViews.setTextViewText(  R.id.textContent,  news.getCountDownContent());
        updateViews.setTextViewText( R.id.textTime,  news.getEndTime() + "");

        Intent fillIntent = new Intent();
        // 重点：利用 setOnClickFillInIntent 为视图中的各个控件设定下一个活动的 intent
        Bundle bundle = new Bundle();
        // Each row's extras carry its own JSON, and they are merged into the list's click template
        // when that row's item_click view is tapped.
        bundle.putString("dataKey", news.toJSON().toString());
        fillIntent.putExtras(bundle);
        updateViews.setOnClickFillInIntent(R.id.item_click, fillIntent);

        return updateViews;
    }

}
