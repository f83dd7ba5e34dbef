// Stand-in for haibin CalendarView 3.x's Calendar: one day of the calendar, with its lunar day text.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.io.Serializable;

public class Calendar implements Serializable {
    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1..12 */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The lunar day, e.g. 初五; on the first day of a lunar month its name, e.g. 正月. */
    public String getLunar() {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }

    /** 0 = Sunday .. 6 = Saturday. */
    int getWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    boolean isSameMonth(int year, int month) {
        return this.year == year && this.month == month;
    }
}
