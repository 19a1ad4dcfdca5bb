/*
 * Checks the date texts of DateFormatter and FormatUtil and ChineseNumberConverter's day and month
 * arithmetic, using local-time instants built by one helper.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import com.symelix.app.slb.libs.time.DateFormatter;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateFormatsTest {

    /**
     * Builds local-time epoch milliseconds from a one-based month; clear() resets the milliseconds
     * and other fields taken from the current time, so results are exact.
     */
    private static long millis(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, hence m - 1.
        c.set(y, m - 1, d, h, min, s);
        return c.getTimeInMillis();
    }

    @Test
    public void dateFormatterFormatsTimestamp() {
        assertEquals("2024-01-05", new DateFormatter(millis(2024, 1, 5, 9, 30, 0)).format("yyyy-MM-dd"));
    }

    @Test
    public void timestampsBecomeDateTexts() {
        long t = millis(2024, 3, 7, 8, 5, 9);
        // The three methods take the timestamp as a decimal string and return a date, a date with
        // minutes and a date with seconds.
        assertEquals("2024-03-07", FormatUtil.toChineseDigits(String.valueOf(t)));
        assertEquals("2024-03-07 08:05", FormatUtil.toChineseCurrency(String.valueOf(t)));
        assertEquals("2024-03-07 08:05:09", FormatUtil.toChineseNumeral(String.valueOf(t)));
    }

    @Test
    public void addsDaysAndCalendarMonths() {
        Date jan31 = new Date(millis(2024, 1, 31, 0, 0, 0));
        // Adding one month to 31 Jan 2024 gives 29 Feb, the leap year's last day of February,
        // while adding 30 days lands on 1 Mar.
        assertEquals("20240229", ChineseNumberConverter.formatDate(ChineseNumberConverter.addMonths(jan31, 1), "yyyyMMdd"));
        assertEquals("20240301", ChineseNumberConverter.formatDate(ChineseNumberConverter.addDays(jan31, 30), "yyyyMMdd"));
        // The expected value is computed the same way at run time, so the check holds on any day.
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(new DateFormatter(weekAgo.getTimeInMillis()).format("yyyy-MM-dd"),
                ChineseNumberConverter.getDateDaysAgo(7));
    }
}
