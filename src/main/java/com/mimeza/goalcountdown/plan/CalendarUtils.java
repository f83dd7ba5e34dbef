/*
 * Writes plan reminders into the phone's calendar provider. It checks both calendar permissions,
 * finds or creates a calendar, inserts the event (one-off or weekly), and then adds an alert
 * reminder for it. Each failing step reports a Status to the listener and returns "". Success
 * calls onSuccess and returns the event id as text, which deleteCalendarClock can later take as an
 * int. remindTimeCalculator builds the millisecond times the insert expects, and getRepeatRule
 * turns the chosen weekdays into a recurrence rule.
 */
package com.mimeza.goalcountdown.plan;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Plan reminders as events of the phone's calendar, which alerts the given minutes before.
 */
public class CalendarUtils {

    /**
     * Each call to addCalendarEventRemind ends in exactly one of these callbacks, made before the
     * call returns.
     */
    public interface onCalendarRemindListener {
        enum Status {
            /** The calendar permissions are not granted. */
            NO_PERMISSION,
            /** The phone has no calendar, and none could be added. */
            NO_CALENDAR,
            /** The calendar refused the event. */
            EVENT_ERROR,
            /** The calendar refused the reminder of the event. */
            REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    /**
     * Milliseconds of a local date and time; month is 1-12.
     */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear drops the current milliseconds and set zeroes the seconds, so 9:30 gives exactly
        // 9:30:00.000.
        c.clear();
        // Calendar months count from 0, so month 3 is stored as 2.
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    /**
     * Adds the event with a reminder remindMinutes before it and returns its id, or "" when it
     * fails. An event with repeat days comes back every week on those days.
     */
    public static String addCalendarEventRemind(Context context, String title, String description,
                                                long beginTime, long endTime, int remindMinutes,
                                                onCalendarRemindListener listener,
                                                ReqCreatePlanBean.RepeatBean repeat) {
        // Both permissions are needed, because getCalendarId reads the calendars before anything
        // is written.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            listener.onFailed(onCalendarRemindListener.Status.NO_PERMISSION);
            return "";
        }
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            listener.onFailed(onCalendarRemindListener.Status.NO_CALENDAR);
            return "";
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, beginTime);
        // The provider requires a time zone on every event, and the device's default zone is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // A missing repeat, or one with no day chosen, gives "" and a one-off event.
        String rule = repeat == null ? "" : getRepeatRule(repeat);
        if (rule.isEmpty()) {
            event.put(CalendarContract.Events.DTEND, endTime);
        } else {
            // A repeating event has a length instead of an end.
            event.put(CalendarContract.Events.RRULE, rule);
            // The length is in whole seconds: a start and end one hour apart give 3600000 ms and
            // "P3600S". The provider expects DURATION rather than DTEND together with RRULE.
            event.put(CalendarContract.Events.DURATION, "P" + (endTime - beginTime) / 1000 + "S");
        }
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
            return "";
        }
        long eventId = ContentUris.parseId(eventUri);

        ContentValues remind = new ContentValues();
        remind.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Minutes before the start when the alert fires, so 10 alerts at 8:50 for a 9:00 event.
        remind.put(CalendarContract.Reminders.MINUTES, remindMinutes);
        remind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        if (context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, remind) == null) {
            // Removes the event just added, so that no event is left without its alert.
            deleteCalendarClock(context, (int) eventId);
            listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
            return "";
        }
        listener.onSuccess();
        return String.valueOf(eventId);
    }

    /**
     * Removes the event, and with it its reminders.
     */
    public static void deleteCalendarClock(Context context, int eventId) {
        context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
    }

    /**
     * "FREQ=WEEKLY;BYDAY=MO,FR" for the chosen days, "" for none.
     */
    private static String getRepeatRule(ReqCreatePlanBean.RepeatBean repeat) {
        boolean[] chosen = {repeat.isMon(), repeat.isTues(), repeat.isWed(), repeat.isThur(),
                repeat.isFri(), repeat.isSat(), repeat.isSun()};
        String[] names = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
        List<String> days = new ArrayList<>();
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i]) {
                days.add(names[i]);
            }
        }
        return days.isEmpty() ? "" : "FREQ=WEEKLY;BYDAY=" + String.join(",", days);
    }

    /**
     * The first calendar of the phone; without one, a local calendar of the app is added.
     */
    private static long getCalendarId(Context context) {
        // try-with-resources closes the cursor, and a null cursor is skipped without error.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Takes whatever calendar the provider lists first, whichever account it belongs
                // to.
                return cursor.getLong(0);
            }
        }
        String name = context.getString(R.string.app_name);
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, name);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, name);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, name);
        // The provider accepts a new calendar only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the same account name and local account type as the values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, name)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, calendar);
        // -1 tells addCalendarEventRemind that there is no calendar to use.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
