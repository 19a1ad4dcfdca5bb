/*
 * Carries one page of expected-income entries plus a total record count. Each entry pairs a date
 * string with an amount.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the expected-income calendar.
 */
public class QueryExpectIncomecCalendarReponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    private List<QueryExpectIncomecCalendar> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public List<QueryExpectIncomecCalendar> getData() { return data; }

    /** Income expected on one date. */
    public static class QueryExpectIncomecCalendar implements Serializable {
        private String expireDate;
        /**
         * expectIncome is a BigDecimal and is null if never filled. expireDate stays a string, so
         * any date parsing or sorting happens in the caller.
         */
        private BigDecimal expectIncome;

        public String getExpireDate() { return expireDate; }
        public BigDecimal getExpectIncome() { return expectIncome; }
    }
}
