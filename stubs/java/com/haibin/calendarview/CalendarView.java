// Stand-in for haibin CalendarView 3.x's CalendarView: a week bar above a month of days (Sunday first) in
// a ViewPager, one page per month; a click selects a day; swiping shows another month. Tells the select,
// month- and year-change listeners. The week bar class may be named by a `week_bar_view` attribute.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2100;
    private static final int WEEK_START = 1;

    private final Calendar mToday;
    private Calendar mSelected;
    private int mShownYear, mShownMonth;
    private final WeekBar mWeekBar;
    private final ViewPager mPager;
    private final SparseArray<LinearLayout> mPages = new SparseArray<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mToday;
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();

        mWeekBar = createWeekBar(context, attrs);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(WEEK_START);
        mWeekBar.onDateSelected(mSelected, WEEK_START, false);

        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(6 * 48)));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (MAX_YEAR - MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LinearLayout page = createMonthPage();
                bindMonthPage(page, position);
                mPages.put(position, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                mPages.remove(position);
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(pageOf(mToday.getYear(), mToday.getMonth()), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    private WeekBar createWeekBar(Context context, AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("week_bar_view".equals(attrs.getAttributeName(i))) {
                    try {
                        return (WeekBar) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("week_bar_view: " + attrs.getAttributeValue(i), e);
                    }
                }
            }
        }
        return new WeekBar(context);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static int pageOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            post(() -> {
                if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, false);
            });
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    private LinearLayout createMonthPage() {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        return page;
    }

    /** Fills the 42 cells from the Sunday on or before the month's first day. */
    private void bindMonthPage(LinearLayout page, int position) {
        int year = MIN_YEAR + position / 12, month = position % 12 + 1;
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            final Calendar date = new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH));
            TextView cell = (TextView) ((ViewGroup) page.getChildAt(i / 7)).getChildAt(i % 7);
            String num = String.valueOf(date.getDay());
            SpannableString text = new SpannableString(num + "\n" + date.getLunar());
            text.setSpan(new RelativeSizeSpan(0.7f), num.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(text);
            cell.setTextColor(date.isSameDay(mToday) ? 0xFFE04040 : date.isSameMonth(year, month) ? 0xFF333333 : 0xFFBBBBBB);
            if (date.isSameDay(mSelected)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(0x3346A0F0);
                cell.setBackground(mark);
            } else {
                cell.setBackground(null);
            }
            // A click selects any shown day, even the leading days of the first page, which fall
            // before the range. This view never calls onCalendarOutOfRange, while the library
            // reports clicks outside its range through it.
            cell.setOnClickListener(v -> select(date, true));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void select(Calendar date, boolean isClick) {
        mSelected = date;
        if (!date.isSameMonth(mShownYear, mShownMonth)) {
            mPager.setCurrentItem(pageOf(date.getYear(), date.getMonth()));
        }
        for (int i = 0; i < mPages.size(); i++) {
            bindMonthPage(mPages.valueAt(i), mPages.keyAt(i));
        }
        mWeekBar.onDateSelected(date, WEEK_START, isClick);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(date, isClick);
    }

    /** A newly shown month selects today, if it is in that month, else its first day. */
    private void onMonthShown(int position) {
        int year = MIN_YEAR + position / 12, month = position % 12 + 1;
        boolean yearChanged = year != mShownYear;
        mShownYear = year;
        mShownMonth = month;
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
        if (yearChanged && mYearListener != null) mYearListener.onYearChange(year);
        if (!mSelected.isSameMonth(year, month)) {
            select(mToday.isSameMonth(year, month) ? mToday : new Calendar(year, month, 1), false);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
