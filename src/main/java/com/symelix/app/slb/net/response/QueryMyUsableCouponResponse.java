/*
 * Holds one page of coupons plus a total record count. Each coupon has an id, a reward shape, a
 * value, investment bounds, the product and source it applies to, an expiry and a trade status.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of coupons.
 */
public class QueryMyUsableCouponResponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    private List<QueryMyUsableCoupon> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public List<QueryMyUsableCoupon> getData() { return data; }

    /** One coupon. */
    public static class QueryMyUsableCoupon implements Serializable {
        private String custActivityId;
        private String rewardShape;
        private BigDecimal value;
        /**
         * needInvestAmount and maxInvestAmount are separate BigDecimal bounds. The class does not
         * check that either one is set, or that the first is not above the second.
         */
        private BigDecimal needInvestAmount;
        private BigDecimal maxInvestAmount;
        private String applyProduct;
        private String activitySource;
        /**
         * expireDate is a long that defaults to 0, so an unfilled expiry cannot be told apart from
         * a real 0.
         */
        private long expireDate;
        private String tradeStatus;

        public String getCustActivityId() { return custActivityId; }
        public String getRewardShape() { return rewardShape; }
        public BigDecimal getValue() { return value; }
        public BigDecimal getNeedInvestAmount() { return needInvestAmount; }
        public BigDecimal getMaxInvestAmount() { return maxInvestAmount; }
        public String getApplyProduct() { return applyProduct; }
        public String getActivitySource() { return activitySource; }
        public long getExpireDate() { return expireDate; }
        public String getTradeStatus() { return tradeStatus; }
    }
}
