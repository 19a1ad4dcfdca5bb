/*
 * Holds the parsed purchase-screen reply for a product: rates, the amounts that limit a purchase,
 * whether sale is open, and a list of rate tiers by holding days. Every field is read-only through
 * its getter, and the class does not combine or check any values itself.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Purchase details of the demand product (also used for the experience product).
 */
public class BuyHuoqiDetailsResponse extends BaseHttpResponse {
    /**
     * Rates and amounts are BigDecimal so they stay exact for display and for limit checks.
     */
    private BigDecimal minYearRate;
    private BigDecimal minAwardRate;
    private BigDecimal usableAmount;
    private BigDecimal currAllowTenderValue;
    private BigDecimal currUsableValue;
    private BigDecimal accountAvailableAmount;
    private BigDecimal ownerAllowAmount;
    private BigDecimal exceptAmount;
    private boolean sale;
    /**
     * Text passed through StringUtil.formatPurchaseTime, which turns null into "", so a disabled
     * buy button shows it as is.
     */
    private String whenPurchase;
    private String activityTitle;
    private String appActivityUrl;
    /**
     * A String, not a boolean, so callers compare it against whatever value the server sends.
     */
    private String appIsShare;
    private String desc;
    private String interestStartTime;
    private String interestStartDesc;
    private String interestEndTime;
    /**
     * Rate tiers; each one ties a range of holding days to a year rate and an award rate.
     */
    private List<YearRaterateList> rateList;

    public BigDecimal getMinYearRate() { return minYearRate; }
    public BigDecimal getMinAwardRate() { return minAwardRate; }
    public BigDecimal getUsableAmount() { return usableAmount; }
    public BigDecimal getCurrAllowTenderValue() { return currAllowTenderValue; }
    public BigDecimal getCurrUsableValue() { return currUsableValue; }
    public BigDecimal getAccountAvailableAmount() { return accountAvailableAmount; }
    public BigDecimal getOwnerAllowAmount() { return ownerAllowAmount; }
    public BigDecimal getExceptAmount() { return exceptAmount; }
    public boolean isSale() { return sale; }
    public String getWhenPurchase() { return whenPurchase; }
    public String getActivityTitle() { return activityTitle; }
    public String getAppActivityUrl() { return appActivityUrl; }
    public String getAppIsShare() { return appIsShare; }
    public String getDesc() { return desc; }
    public String getInterestStartTime() { return interestStartTime; }
    public String getInterestStartDesc() { return interestStartDesc; }
    public String getInterestEndTime() { return interestEndTime; }
    public List<YearRaterateList> getRateList() { return rateList; }

    /** Rate tier by holding days. */
    public static class YearRaterateList implements Serializable {
        /**
         * Day bounds of this tier as the server sends them; nothing here checks that lowerLimitDay
         * is at most upperLimitDay.
         */
        private int lowerLimitDay;
        private int upperLimitDay;
        private BigDecimal yearRate;
        private BigDecimal awardRate;

        public int getLowerLimitDay() { return lowerLimitDay; }
        public int getUpperLimitDay() { return upperLimitDay; }
        public BigDecimal getYearRate() { return yearRate; }
        public BigDecimal getAwardRate() { return awardRate; }
    }
}
