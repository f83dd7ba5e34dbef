/*
 * Serves the widget's list views and, each time the service is created, runs a background pass
 * that throttles and schedules refresh broadcasts. onGetViewFactory returns a
 * NewsListRemoteViewsFactorys built from the application context and the binding intent. onCreate
 * starts a thread on this object. run reads the last refresh time through Utils and sends an
 * immediate refresh broadcast to MulAppWidgetProvider only if ten minutes have passed. It then
 * always arms a wake-up alarm for the same broadcast one minute later and stops the service.
 */
package com.mimeza.goalcountdown.appwidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.widget.RemoteViewsService;

/**
 * Implements Runnable so onCreate can hand this object to a new thread for the refresh check.
 */
public class NewsWidgetServices extends RemoteViewsService implements Runnable {

    private static final String TAG = "NewsWidgetServices";

    public NewsWidgetServices() {
        super();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new NewsListRemoteViewsFactorys(this.getApplicationContext(), intent));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check reads and commits shared preferences, so it runs on its own thread rather than
        // inside onCreate.
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        String FLAG = "appwidget_news_refresh_time";
        // A missing key yields 0, so on the first run the gap is the whole current epoch time and
        // the broadcast goes out at once.
        long last_refresh_time = Utils.getLong(this, FLAG, 0);
        long now_time = System.currentTimeMillis();
        // For example, a stored 1,000,000 and a now of 1,500,000 give 500,000 ms, which is under
        // the 600,000 ms limit, so no immediate broadcast is sent.
        long t = now_time - last_refresh_time;
        // refresh the widgets right away at most once every ten minutes
        if (t >= 10 * 60 * 1000) {
            // The new time is stored before broadcasting, so another run within ten minutes sees a
            // short gap and skips the broadcast.
            Utils.putLong(this, FLAG, now_time);
            Intent i = new Intent(this, MulAppWidgetProvider.class);
            i.setAction("com.mimeza.goalcountdown.appwidget.action.APPWIDGET_REFRESH_AUTO");
            sendBroadcast(i);
        }

        // schedule the next refresh broadcast one minute from now
        Intent i = new Intent(this, MulAppWidgetProvider.class);
        i.setAction("com.mimeza.goalcountdown.appwidget.action.APPWIDGET_REFRESH_AUTO");
        // Every run builds this PendingIntent with the same request code, flags, target and
        // action, so each run's alarm.set replaces the pending alarm instead of adding another.
        PendingIntent operation = PendingIntent.getBroadcast(this, 0, i, 0);
        Time time = new Time();
        time.set(System.currentTimeMillis() + 1 * 60 * 1000);
        long triggerTime = time.toMillis(true);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC_WAKEUP, triggerTime, operation);

        // After this, the only thing this pass leaves behind is the alarm it armed.
        this.stopSelf();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does no work here. The refresh pass is tied to onCreate, so starting an already running
        // service again does not repeat it.
        return Service.START_STICKY;
    }

}
