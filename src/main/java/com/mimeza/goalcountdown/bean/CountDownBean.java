/*
 * Holds one countdown entry and works out the moment it really counts down to. The stored endTime
 * is only a base. parseRepeat derives realEndTime from it in two steps. When the lunar flag is
 * set, it first reads the base's calendar fields as a lunar date. Then, for a repeating entry
 * whose time has passed, it steps forward by days, weeks, months or years until the time lies
 * ahead. getEndTime and the remaining-time helpers read realEndTime through getRealLeftTime, which
 * reruns parseRepeat whenever the cached value is stale. Server records become beans through
 * parse.
 */
package com.mimeza.goalcountdown.bean;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.utils.LunarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CountDownBean {
    protected String title = "";
    /**
     * Base time in epoch milliseconds, as given to setEndTime. When isLunar is set, its local
     * calendar fields are read as a lunar date. getEndTime does not return this field.
     */
    protected long endTime = 0;
    protected boolean isTop = false;
    protected int id = 0;
    /**
     * Only the value 1 makes parseRepeat roll a past time forward; any other value leaves it
     * fixed.
     */
    public int repeatType;
    /**
     * Step size of a repeat, in the unit chosen by eachType; a value below 1 turns rolling off.
     */
    public int eachDays;
    /**
     * Unit of a repeat step: 1 days, 2 weeks, 3 months, 4 years. A value outside 1 to 4 turns
     * rolling off.
     */
    public int eachType;
    public String category = "";
    public boolean isLunar = false;
    public boolean isLeapMonth = false;

    @Override
    public String toString() {
        return "CountDownBean{" +
                "title='" + title + '\'' +
                ", endTime=" + endTime +
                ", isTop=" + isTop +
                ", id=" + id +
                ", repeatType=" + repeatType +
                ", eachDays=" + eachDays +
                ", eachType=" + eachType +
                ", category='" + category + '\'' +
                ", isLunar=" + isLunar +
                ", realEndTime=" + realEndTime +
                ", isParsed=" + isParsed +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the effective end time, not the endTime field, and may recompute it as a side
     * effect.
     */
    public long getEndTime() {
        return getRealLeftTime();
    }
    /**
     * Splits the whole seconds left into days, hours, minutes and seconds, and shows a passed time
     * as zero. For 90061 seconds this gives 1 day, 01 hour, 01 minute and 01 second.
     */
    public String getEndTimeStr() {
        int remaind = (int) ((getEndTime() - System.currentTimeMillis()) / 1000);
        if (remaind < 0)
            remaind = 0;
        int days = remaind / 60 / 60 / 24;
        int hour = remaind % (60 * 60 * 24) / (60 * 60);
        int minute = remaind % (60 * 60) / 60;
        int second = remaind % 60;
        return String.format("%d天%02d小时%02d分%02d秒", days, hour, minute, second);
    }
    public String getWidgetTimeStr() {
        int remaind = (int) ((getEndTime() - System.currentTimeMillis()) / 1000);
        if (remaind < 0)
            remaind = 0;
        int days = remaind / 60 / 60 / 24;
        return days + "";
    }

    /**
     * Recomputes realEndTime at once. Lunar and repeat settings must therefore be set before this
     * call to take effect here, and parse follows that order.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        parseRepeat();
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Whole days left, rounded down, with a passed time giving 0; 1.9 days left gives 1.
     */
    public int getLeftDays() {
        int remaind = (int) ((getEndTime() - System.currentTimeMillis()) / 1000);
        if (remaind < 0)
            remaind = 0;
        int days = remaind / 60 / 60 / 24;
        return days;
    }

    public boolean isLeapMonth() {
        return isLeapMonth;
    }

    public void setLeapMonth(boolean leapMonth) {
        isLeapMonth = leapMonth;
    }

    /**
     * Cached effective end time, written only by parseRepeat or setRealEndTime.
     */
    private long realEndTime = 0;
    private boolean isParsed = false;

    public long getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public boolean isParsed() {
        return isParsed;
    }

    public void setParsed(boolean parsed) {
        isParsed = parsed;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public int getEachDays() {
        return eachDays;
    }

    public void setEachDays(int eachDays) {
        this.eachDays = eachDays;
    }

    public int getEachType() {
        return eachType;
    }

    public void setEachType(int eachType) {
        this.eachType = eachType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isLunar() {
        return isLunar;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    /**
     * The copy carries only the id, title, base time and top flag, so its setEndTime call computes
     * realEndTime with no lunar or repeat settings.
     */
    public CountDownBean getCopy() {
        CountDownBean bean = new CountDownBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setEndTime(endTime);
        bean.setTop(isTop);

        return bean;
    }


    /**
     * Builds one bean per server record; a null response or null record list yields an empty list.
     */
    public static ArrayList<CountDownBean> parse(MyCountDownListBean retInfo) {
        ArrayList<CountDownBean> resultList = new ArrayList<>();

        if (retInfo == null || retInfo.getRet_data() == null)
            return resultList;

        for (int i = 0; i < retInfo.getRet_data().size(); i++) {

            MyCountDownListBean.RetDataBean ele = retInfo.getRet_data().get(i);

            CountDownBean bean2 = new CountDownBean();
            bean2.setId(ele.getID());
            bean2.setTitle(ele.getTitle());
            bean2.setTop(ele.isIsTop());
            bean2.setCategory(retInfo.getRet_data().get(i).getCategory());
            bean2.setLunar(retInfo.getRet_data().get(i).isIsLunar());
            bean2.setRepeatType(retInfo.getRet_data().get(i).getRepeatType());
            bean2.setEachDays(retInfo.getRet_data().get(i).getEachDays());
            bean2.setEachType(retInfo.getRet_data().get(i).getEachType());
            bean2.setLeapMonth(retInfo.getRet_data().get(i).isIsLeapMonth());

            // The repeat and lunar fields are already set, so the parse triggered by setEndTime
            // uses them.
            Date targetTime = DataManager.parseServerTime(ele.getTargetTime());
            bean2.setEndTime(targetTime.getTime());

            resultList.add(bean2);
        }
        return resultList;
    }

    public void parseRepeat() {
        realEndTime = endTime;

        // Fallback values, used only if reading the calendar fields throws.
        int year = 2020;
        int month = 1;
        int day = 1;
        int hour = 0;
        int minute = 0;

        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(realEndTime));
            year = c.get(Calendar.YEAR);
            // Calendar months are zero-based; adding one gives the 1 to 12 month that the lunar
            // conversion takes.
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        } catch (Exception e) {
        }

        if (isLunar()) {

            if (endTime > 0) {
                // The flag records that this instance has converted its lunar date at least
                // once.
                isParsedLunar = true;
                // The base's year, month and day are turned from lunar into solar, keeping the
                // hour and minute. A short result or a failed parse leaves realEndTime at the
                // base.
                int[] result = LunarUtil.lunarToSolar(year, month, day, isLeapMonth);
                if (result.length >= 3) {
                    int thisyear = result[0];
                    int thismonth = result[1];
                    int thisday = result[2];

                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date s = simpleDateFormat.parse(String.format("%d-%02d-%02d %d:%d", thisyear, thismonth, thisday, hour, minute));
                        realEndTime = s.getTime();
                    } catch (Exception e) {
                    }

                }
            }
        }

        // Rolling happens only for a repeating entry whose effective time has already passed.
        if (repeatType == 1 && realEndTime > 0) {
            long now = System.currentTimeMillis() - realEndTime;
            if (now > 0) {
                int each = eachDays;
                if (each >= 1) {
                    int type = eachType;
                    if (type >= 1 && type <= 4) {
                        if (2 == type) {
                            // Weekly steps skip every whole interval at once by ceiling division,
                            // so the result lands in the first slot after now. With a 1-week step
                            // and 10 days past, a is 2 and the time moves 14 days, ending 4 days
                            // ahead.
                            long space = eachDays * 24L * 60 * 60 * 1000 * 7;
                            int a = (int) Math.ceil(now * 1.0 / space);
                            realEndTime += (space * a);
                        } else if (3 == type) {
                            // Lunar months add eachDays times yy to the base lunar month, carrying
                            // into years, until the result is ahead or more than 1000 tries were
                            // made. From month 11 with a 2-month step, the first try is month 1 of
                            // the next year.
                            if (isLunar()) {
                                int yy = 0;
                                while (true) {
                                    yy++;
                                    long tmep = toSolar(realEndTime, year + (month - 1 + eachDays * yy) / 12,
                                            (month - 1 + eachDays * yy) % 12 + 1, day,
                                            hour,
                                            minute, isLeapMonth);
                                    if (tmep > System.currentTimeMillis() || yy > 1000) {
                                        realEndTime = tmep;
                                        break;
                                    }
                                }
                            } else {
                                // Each try offsets the unchanged base rather than the previous
                                // try, so the day of month stays tied to the base.
                                int yy = 0;
                                while (true) {
                                    yy++;
                                    long tmep = timeDdd(realEndTime, 0, eachDays * yy);
                                    if (tmep > System.currentTimeMillis() || yy > 1000) {
                                        realEndTime = tmep;
                                        break;
                                    }
                                }
                            }
                        } else if (4 == type) {
                            if (isLunar()) {
                                // Lunar years step the lunar year by eachDays times yy with month
                                // and day kept, stopping after more than 100 tries.
                                int yy = 0;
                                while (true) {
                                    yy++;
                                    long tmep = toSolar(realEndTime, year + eachDays * yy, month, day,
                                            hour,
                                            minute, isLeapMonth);
                                    if (tmep > System.currentTimeMillis() || yy > 100) {
                                        realEndTime = tmep;
                                        break;
                                    }
                                }
                            } else {
                                int yy = 0;
                                while (true) {
                                    yy++;
                                    long tmep = timeDdd(realEndTime, eachDays * yy, 0);
                                    if (tmep > System.currentTimeMillis() || yy > 100) {
                                        realEndTime = tmep;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Type 1, daily steps, uses the same ceiling jump. A 3-day step with 4
                            // days past moves the time 6 days, ending 2 days ahead of now.
                            long space = eachDays * 24L * 60 * 60 * 1000;
                            int a = (int) Math.ceil(now * 1.0 / space);
                            realEndTime += (space * a);
                        }


                    }

                }
            }
        }

        // Set even when nothing rolled, so getRealLeftTime reruns only once the cached time has
        // passed.
        isParsed = true;
    }

    private boolean isParsedLunar = false;

    /**
     * Computes realEndTime on first use and again each time it is found in the past. A repeating
     * entry therefore advances on the first read after it expires, while a non-repeating past
     * entry is recomputed to the same value on every read.
     */
    public long getRealLeftTime() {
        if (!isParsed) {
            parseRepeat();
        } else {
            if (realEndTime < System.currentTimeMillis()) {
                parseRepeat();
            }
        }
        return realEndTime;
    }


    /**
     * Shifts a timestamp by whole years and months, keeping day, hour and minute, by rebuilding a
     * date string. The zero-based month plus the offset splits into a year carry and a 1 to 12
     * month, so November (10) plus 3 gives February of the next year. SimpleDateFormat is lenient
     * by default, so a day past the month's end rolls into the next month. A parse failure returns
     * the input unchanged.
     */
    public static long timeDdd(long timestamp, int addYear, int addMonth) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(timestamp));
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date s = simpleDateFormat.parse(String.format("%d-%02d-%02d %d:%d", year + addYear + ((month + addMonth) / 12), (month + addMonth) % 12 + 1, day, hour, minute));
            return s.getTime();
        } catch (Exception e) {
            return timestamp;
        }
    }

    /**
     * Converts a lunar date to epoch milliseconds at the given hour and minute. It falls back to
     * the passed timestamp when the conversion gives fewer than three values or parsing fails.
     */
    public static long toSolar(long timestamp, int year, int month, int day, int hour, int minute,
                               boolean leapMonth) {
        int[] result = LunarUtil.lunarToSolar(year, month, day, leapMonth);
        if (result.length >= 3) {
            int thisyear = result[0];
            int thismonth = result[1];
            int thisday = result[2];

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date s = simpleDateFormat.parse(String.format("%d-%02d-%02d %d:%d", thisyear, thismonth, thisday, hour, minute));
                return s.getTime();
            } catch (Exception e) {
            }

        }
        return timestamp;
    }

}
