/*
 * Checks that getDaysOfToday gives the signed count of whole calendar days from today to a time,
 * whatever its hour. Tomorrow at midnight gives 1, today at any hour gives 0, and yesterday at
 * 23:00 gives -1.
 */
package com.dralavo.timemanager.utils;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class LunarCalenderTest {

    private static int daysOf(int offset, int hour) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        day.set(Calendar.HOUR_OF_DAY, hour);
        return LunarCalender.init().getDaysOfToday(day.getTime());
    }

    @Test
    public void countsWholeDaysWithTheirSign() {
        assertEquals(1, daysOf(1, 0));
        assertEquals(0, daysOf(0, 23));
        assertEquals(0, daysOf(0, 0));
        assertEquals(-1, daysOf(-1, 23));
        assertEquals(30, daysOf(30, 12));
    }
}
