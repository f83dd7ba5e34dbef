package com.mimeza.goalcountdown.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class LunarUtil {

    /**
     * Converts a lunar date (month 1-12, leapMonth for the leap month of that number) to the
     * solar {year, month, day}. A date the lunar calendar doesn't have, e.g. a leap month the
     * year lacks, gives an empty array, which callers treat as "not converted".
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean leapMonth) {
        try {
            Solar solar = Lunar.fromYmd(year, leapMonth ? -month : month, day).getSolar();
            return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
        } catch (IllegalArgumentException e) {
            return new int[0];
        }
    }
}
