package com.symelix.app.slb.libs.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。fromAmount 把毫秒时间戳转成日期，toChinese / toChineseUpper / toChineseUpperNoUnit
 * 把日期格式化成显示文本（调用方据此显示日期，并按 "-" 拆分年月）。
 */
public class ChineseNumberConverter {

    /** The date of a millisecond timestamp. */
    public static Date fromAmount(long millis) {
        return new Date(millis);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String toChinese(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd HH:mm */
    public static String toChineseUpper(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd */
    public static String toChineseUpperNoUnit(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; it uses the default
        // time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Today minus days as yyyy-MM-dd; 0 gives today. */
    public static String getDateDaysAgo(int days) {
        // E.g. days 7 on 2024-01-05 gives "2023-12-29"; negative days give a future date.
        return toChineseUpperNoUnit(addDays(new Date(), -days));
    }

    /**
     * days is unboxed when passed to add, so null throws NullPointerException.
     */
    public static Date addDays(Date date, Integer days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** Calendar months; a day missing in the target month becomes its last day (Jan 31 + 1 = Feb 28/29). */
    public static Date addMonths(Date date, Integer months) {
        return add(date, Calendar.MONTH, months);
    }

    private static Date add(Date date, int field, int amount) {
        // Uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Overflow carries into larger fields, e.g. Jan 31 + 1 day = Feb 1.
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
