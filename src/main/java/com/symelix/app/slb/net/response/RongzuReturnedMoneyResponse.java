/*
 * Holds the returned payments for a holding. Each payment has a trade type, an amount and a
 * creation date string.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Payments returned for a project holding.
 */
public class RongzuReturnedMoneyResponse extends BaseHttpResponse {
    /**
     * paymentList is null, not empty, if it was never filled, and the getter returns it as is, so
     * callers must check for null before iterating.
     */
    private List<RongzuPaymentList> paymentList;

    public List<RongzuPaymentList> getPaymentList() { return paymentList; }

    /** One returned payment. */
    public static class RongzuPaymentList implements Serializable {
        private String tradeType;
        private BigDecimal tradeAmount;
        private String createDate;

        public String getTradeType() { return tradeType; }
        public BigDecimal getTradeAmount() { return tradeAmount; }
        public String getCreateDate() { return createDate; }
    }
}
