package com.dralavo.timemanager.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Day arithmetic for the countdown screens.
 */
public class LunarCalender {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static LunarCalender init() {
        return new LunarCalender();
    }

    /**
     * Whole days from today to the day of date: positive in the future, negative in the past, 0
     * for today. Rounding absorbs the hour that a daylight-saving change adds or takes.
     */
    public int getDaysOfToday(Date date) {
        return (int) Math.round((startOfDay(date) - startOfDay(new Date())) / (double) DAY_MILLIS);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
