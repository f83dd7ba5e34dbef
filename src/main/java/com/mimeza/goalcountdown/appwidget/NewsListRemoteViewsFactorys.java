package com.mimeza.goalcountdown.appwidget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the widget's list: the stored countdowns of the category page the widget shows
 * (MulAppWidgetProvider.getCurrentIndex(), 0 being "全部"), each row a title and its days left,
 * built by NewsRemoteView.applyNewsView. Each reload also puts the page's title and arrows on the
 * widget.
 */
public class NewsListRemoteViewsFactorys implements RemoteViewsService.RemoteViewsFactory {
    private Context mContext;
    private NewsRemoteView mRemoteView;
    private List<WidgetListBean> mList = new ArrayList<>();

    public NewsListRemoteViewsFactorys(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {
    }

    /**
     * A page index beyond the categories that are left (one was emptied or removed) falls back to
     * "全部". The list is copied, because DataProviders reuses its own list on the next call.
     */
    @Override
    public void onDataSetChanged() {
        DataProviders.initDM();
        if (MulAppWidgetProvider.getCurrentIndex() >= DataProviders.titleList.size()) {
            MulAppWidgetProvider.initCurrentIndex();
        }
        mList = new ArrayList<>(DataProviders.getContentDetail(MulAppWidgetProvider.getCurrentIndex()));
        mRemoteView = new NewsRemoteView(mContext);
        mRemoteView.loadComplete();
    }

    @Override
    public void onDestroy() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mRemoteView.applyNewsView(mList.get(position));
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
