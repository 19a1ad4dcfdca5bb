/*
 * Holds the parsed reply for the referral result screen: the settled and unsettled reward totals,
 * plus a ResList that carries the invite records for a page and a record count. The fields have
 * getters only and no setters, so their values come from whatever fills the fields when the reply
 * is parsed.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Invite records of the referral result screen with the settled and unsettled reward totals.
 */
public class ActionRecResultInviteDataAutoResponse extends BaseHttpResponse {
    /**
     * BigDecimal keeps money amounts exact, with no binary floating-point rounding.
     */
    private BigDecimal rewardSettle;
    private BigDecimal rewardNotSettle;
    private ResList resList;

    public BigDecimal getRewardSettle() { return rewardSettle; }
    public BigDecimal getRewardNotSettle() { return rewardNotSettle; }
    public ResList getResList() { return resList; }

    /** One page of invite records and the total count. */
    public static class ResList implements Serializable {
        private int iTotalDisplayRecords;
        private List<ActionRecResultInviteDataAuto> data;

        /**
         * The getter keeps the field's lower-case i after "get" instead of capitalising it.
         */
        public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
        public List<ActionRecResultInviteDataAuto> getData() { return data; }
    }

    /** One invited user. */
    public static class ActionRecResultInviteDataAuto implements Serializable {
        private String loginName;
        /**
         * Stored as a long rather than a Date, so callers must turn it into a date before showing
         * it.
         */
        private long registDate;
        private String spreadLevel;
        private BigDecimal awardAmount;

        public String getLoginName() { return loginName; }
        public long getRegistDate() { return registDate; }
        public String getSpreadLevel() { return spreadLevel; }
        public BigDecimal getAwardAmount() { return awardAmount; }
    }
}
