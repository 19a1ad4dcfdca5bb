package com.symelix.app.slb.net.response;

/**
 * SMS codes already sent today and this month.
 */
public class ValidCodeNumberResponse extends BaseHttpResponse {
    /**
     * Counts are ints, so a missing count reads as 0.
     */
    private int day;
    private int month;

    public int getDay() { return day; }
    public int getMonth() { return month; }
}
