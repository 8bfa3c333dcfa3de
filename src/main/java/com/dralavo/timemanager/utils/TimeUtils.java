/*
 * Forwards each call, with its arguments unchanged, to a static method of utilcode's TimeUtils.
 * The class keeps no state and adds no checks of its own, so null dates, bad patterns and parse
 * failures behave exactly as they do in utilcode.
 */
package com.dralavo.timemanager.utils;

import java.util.Date;

/**
 * The time helpers the app calls, handed on to utilcode's TimeUtils.
 */
public class TimeUtils {

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    public static String millis2String(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    public static Date string2Date(String time, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time, pattern);
    }

    public static String getChineseWeek(Date date) {
        return com.blankj.utilcode.util.TimeUtils.getChineseWeek(date);
    }

    public static String getChineseWeek(long millis) {
        return com.blankj.utilcode.util.TimeUtils.getChineseWeek(millis);
    }

    public static String getFitTimeSpanByNow(Date date, int precision) {
        return com.blankj.utilcode.util.TimeUtils.getFitTimeSpanByNow(date, precision);
    }

    /**
     * The time from now until millis, in unit (a utilcode TimeConstants value).
     */
    public static long getMillisByNow(long millis, int unit) {
        // The name differs from the call it makes: the result is utilcode's getTimeSpanByNow, a
        // span counted in the given unit, which is milliseconds only when unit is the millisecond
        // constant.
        return com.blankj.utilcode.util.TimeUtils.getTimeSpanByNow(millis, unit);
    }
}
