/*
 * Holds referral totals as two BigDecimal amounts and one RecommendedPrizeInfo object, all of them
 * settable. It also declares RecommendedPrize as a per-user row of mobile, creation date and
 * total.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.RecommendedPrizeInfo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Referral rewards: totals and one page of invited users.
 */
public class RecommendedPrizeResponse extends BaseHttpResponse {
    private BigDecimal amount;
    private BigDecimal expAmount;
    /**
     * resList holds a single RecommendedPrizeInfo object, not a collection.
     */
    private RecommendedPrizeInfo resList;

    public BigDecimal getAmount() { return amount; }
    public BigDecimal getExpAmount() { return expAmount; }
    public RecommendedPrizeInfo getResList() { return resList; }
    /**
     * The setters replace values without checks, so callers can fill or reset the totals on an
     * existing response.
     */
    public void setAmount(BigDecimal amount) { this.amount = amount; }
    public void setExpAmount(BigDecimal expAmount) { this.expAmount = expAmount; }
    public void setResList(RecommendedPrizeInfo resList) { this.resList = resList; }

    /** Reward for one invited user. */
    public static class RecommendedPrize implements Serializable {
        private String mobile;
        private long createDate;
        private BigDecimal totalAmount;

        public String getMobile() { return mobile; }
        public long getCreateDate() { return createDate; }
        public BigDecimal getTotalAmount() { return totalAmount; }
    }
}
