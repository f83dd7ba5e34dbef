/*
 * Decides when a new daily motto may be fetched, and holds the last one received. canGetMotto
 * allows a fetch when nothing is stored yet, or when the motto is not fixed and the stored request
 * time falls on a different calendar day. onGetMotto records the time and the data, sets the fixed
 * flag and then calls DataManager.saveUserConfig.
 */
package com.mimeza.goalcountdown.bean;

import android.content.Context;

import com.mimeza.goalcountdown.DataManager;

import java.util.Calendar;
import java.util.Date;

public class MottoManger {
    protected long lastReqTime;
    protected RecommendMottoBean.RetObjectBean info;
    protected boolean fixed;

    /**
     * Returns true in two cases: info is null, or info is set, fixed is false and the day or year
     * has changed. A fixed motto that is already stored always returns false.
     */
    public boolean canGetMotto() {
        boolean bNew = false;
        if (!isFixed() && info != null) {
            // a new motto is allowed once the day has changed
            Calendar calendarNow = Calendar.getInstance();
            int now = calendarNow.get(Calendar.DAY_OF_YEAR);
            int nowYear = calendarNow.get(Calendar.YEAR);
            calendarNow.setTime(new Date(lastReqTime));
            int last = calendarNow.get(Calendar.DAY_OF_YEAR);
            // Comparing the year as well keeps a match on day of year alone from blocking a fetch;
            // a last request on day 5 of one year and now day 5 of the next year gives equal days
            // but different years, so a new motto is allowed.
            if (now != last || nowYear != calendarNow.get(Calendar.YEAR)) {
                bNew = true;
            }
        }
        if (info == null)
            bNew = true;

        return bNew;
    }

    public void onGetMotto(RecommendMottoBean.RetObjectBean data, boolean isFixed, Context context) {
        lastReqTime = System.currentTimeMillis();
        this.info = data;
        // Stores the opposite of the isFixed argument, so passing true leaves fixed false, and
        // canGetMotto will then allow a new motto once the day changes.
        setFixed(!isFixed);
        DataManager.getInstance().saveUserConfig(context);
    }

    public RecommendMottoBean.RetObjectBean getMotto() {
        return info;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
