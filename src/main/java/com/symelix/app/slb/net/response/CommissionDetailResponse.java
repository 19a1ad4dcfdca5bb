/*
 * Carries one page of commission rows plus a record count. Each row holds a customer, a product, a
 * term, a month, a date and two invested amounts.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of commission details.
 */
public class CommissionDetailResponse extends BaseHttpResponse {
    /**
     * This count is kept apart from data, and the class does not tie it to data.size(), so paging
     * code must compare the two itself.
     */
    private int iTotalDisplayRecords;
    private List<CommissionDetailInfo> data;

    /**
     * The getter keeps a lowercase i after get, matching the field name.
     */
    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public List<CommissionDetailInfo> getData() { return data; }

    /** One commission detail row. */
    public static class CommissionDetailInfo implements Serializable {
        private String custName;
        private String productName;
        private String currTerm;
        private String month;
        /**
         * date is a long, while month and currTerm are strings; nothing here derives one from
         * another.
         */
        private long date;
        private BigDecimal investAmount;
        private BigDecimal yearInvestAmount;

        public String getCustName() { return custName; }
        public String getProductName() { return productName; }
        public String getCurrTerm() { return currTerm; }
        public String getMonth() { return month; }
        public long getDate() { return date; }
        public BigDecimal getInvestAmount() { return investAmount; }
        public BigDecimal getYearInvestAmount() { return yearInvestAmount; }
    }
}
