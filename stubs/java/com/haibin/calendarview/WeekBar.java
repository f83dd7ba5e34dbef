// Stand-in for haibin CalendarView 3.x's WeekBar: the row of weekday names above the month. A subclass
// inflates its own seven children; this class fills itself only when used as is.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    /** Told of each selected day; the plain bar marks nothing. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(WEEK_NAMES[(i + firstWeekDay(weekStart)) % 7]);
        }
    }

    /** The position in the bar of the calendar's weekday. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - firstWeekDay(weekStart) + 7) % 7;
    }

    private static int firstWeekDay(int weekStart) {
        return weekStart == 1 ? 0 : weekStart == 2 ? 1 : 6;
    }
}
