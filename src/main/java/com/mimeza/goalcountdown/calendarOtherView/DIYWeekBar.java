/*
 * Renders the calendar's week header row from a layout inflated into this view, over a
 * semi-transparent white background. The calendar calls onWeekStartChange to relabel the columns
 * for the chosen first day of the week. It calls onDateSelected to move the selected state to the
 * column of the chosen date.
 */
package com.mimeza.goalcountdown.calendarOtherView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class DIYWeekBar extends WeekBar {

    public DIYWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.diy_week_bar, this, true);
        setBackgroundColor(0x80FFFFFF);
    }

    /**
     * 选中日期时，高亮该日期在 WeekBar 中对应的位置
     *
     * @param calendar  calendar
     * @param weekStart 周起始
     * @param isClick   是否点击
     */
    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // mPreSelectedIndex starts at 0, so the first selection clears column 0 before marking the
        // new column.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        // Remembered so the next selection can unselect this column.
        mPreSelectedIndex = index;
    }

    private int mPreSelectedIndex;

    /**
     * 根据周起始去设置中间的week标题
     *
     * @param weekStart 周起始
     */
    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tvWeek = (TextView) getChildAt(i);
            tvWeek.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * 根据周起始日设置每一天所代表的周日文字
     *
     * @param position  控件位置
     * @param weekStart 周起始，1 为周日，2 为周一，其余为周六
     * @return 周文字
     */
    private String getWeekString(int position, int weekStart) {
        // The array is read as Sunday-first and needs at least seven entries. With weekStart 2,
        // position 0 gives weeks[1] and position 6 wraps to weeks[0]. With any other value,
        // position 0 gives weeks[6] and position 3 gives weeks[2].
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weeks[position];
        } else if (weekStart == 2) {
            return position == 6 ? weeks[0] : weeks[position + 1];
        } else {
            return position == 0 ? weeks[6] : weeks[position - 1];
        }
    }

}
