/*
 * An app widget provider that renders one countdown per widget id. onUpdate calls updateAppWidget
 * for each id; that method initialises DataManager, applies the shared style through
 * updateWidgetStyle, and then chooses between two layouts. If the id is stored in the local widget
 * map, it shows the countdown title and days with a tap that opens MainActivity. Otherwise it
 * shows an add button that opens ChoseCountDownActivity. Both intents carry the widget id so the
 * opened screen knows which widget it serves.
 */
package com.mimeza.goalcountdown.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.WidgetBean;
import com.mimeza.goalcountdown.bean.WidgetManager;

import java.io.FileInputStream;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    /**
     * Applies text colours, text sizes and one of three background modes to the RemoteViews; a
     * null bean leaves the views as they are.
     */
    public static void updateWidgetStyle(RemoteViews views, WidgetBean bean, Context context) {
        if (null != bean) {
            views.setTextColor(R.id.time1, bean.getTitleColor());
            views.setTextColor(R.id.time2, bean.getTimeColor());

            float titleSize = WidgetManager.getTitleSize(context, bean.getTitleScale());
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes returned by WidgetManager are
            // applied as raw pixels.
            views.setTextViewTextSize(R.id.time1, 0, titleSize);
            float timeSize = WidgetManager.getTimeSize(context, bean.getTimeScale());
            views.setTextViewTextSize(R.id.time2, 0, timeSize);

            // The image mode shows only the image view, the half mode shows only the grey overlay,
            // and any other type hides both.
            if (bean.getBgType() == WidgetManager.BG_TYPE_SRC) {//图片背景
                views.setViewVisibility(R.id.halfGray, View.GONE);
                views.setViewVisibility(R.id.widgetBg, View.VISIBLE);

                String path = bean.getBgSrc();
                // With an unusable path the image view is still made visible but no bitmap is set
                // on it.
                if (Tool.isOkStr(path)) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(path);
                        Bitmap bitmap  = BitmapFactory.decodeStream(fis);
                        // Any exception while opening or decoding the file skips the bitmap, and
                        // the finally block still closes the stream.
                        views.setImageViewBitmap(R.id.widgetBg, Tool.createRoundConerImage(bitmap, context));
                    } catch (Exception e) {
                        // 图片加载失败时不显示背景图
                    } finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            } else if (bean.getBgType() == WidgetManager.BG_TYPE_HALF) {//半透明
                views.setViewVisibility(R.id.halfGray, View.VISIBLE);
                views.setViewVisibility(R.id.widgetBg, View.GONE);
            } else {
                views.setViewVisibility(R.id.halfGray, View.GONE);
                views.setViewVisibility(R.id.widgetBg, View.GONE);
            }
        }
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        // DataManager is initialised with the context here before any of its data is read.
        DataManager.getInstance().init(context);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);

        //刷新样式
        WidgetBean widgetBean = DataManager.getInstance().getUserInfo().getConfig().getWidgetManager().getWidgetConfigById(WidgetManager.WIDGET_DEFAULT_ID);
        // The style comes from the config stored under WIDGET_DEFAULT_ID, so every widget instance
        // shares one style.
        updateWidgetStyle(views, widgetBean, context);

        //当前允许添加，存储这里面则显示点击事件，没有则显示添加按钮
        if (DataManager.getInstance().getLocalWidget().getInfo().containsKey(appWidgetId)) {
            CountDownBean countDownBean = DataManager.getInstance().getLocalWidget().getInfo().get(appWidgetId);
            if (null != countDownBean) {
                views.setViewVisibility(R.id.showNode, View.VISIBLE);
                views.setViewVisibility(R.id.btAddNode, View.GONE);

                views.setTextViewText(R.id.time1, countDownBean.getTitle());
                views.setTextViewText(R.id.time2, WidgetManager.getShowDaysText(countDownBean.getLeftDays()));
            }

            Intent intent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("appWidgetId", appWidgetId);
            intent.putExtras(bundle);
            // Using the widget id as the request code keeps each widget's PendingIntent distinct,
            // since extras alone do not distinguish them; FLAG_CANCEL_CURRENT replaces an earlier
            // one for the same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.showNode, pendingIntent);
        } else {
            views.setViewVisibility(R.id.showNode, View.GONE);
            views.setViewVisibility(R.id.btAddNode, View.VISIBLE);

            // Tapping the add button opens the chooser screen with this widget's id in the extras.
            Intent intent = new Intent(context, ChoseCountDownActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("appWidgetId", appWidgetId);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.btAddNode, pendingIntent);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id is rebuilt independently, with a fresh DataManager init and RemoteViews.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
