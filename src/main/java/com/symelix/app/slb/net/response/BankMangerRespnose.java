/*
 * Parsed list of the user's bank cards, where each BankMangerList entry holds a card's identifiers
 * and status as plain strings.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards.
 */
public class BankMangerRespnose extends BaseHttpResponse {
    private List<BankMangerList> content;

    public List<BankMangerList> getContent() { return content; }

    /** One bank card. */
    public static class BankMangerList implements Serializable {
        private String id;
        private String bankCode;
        private String cardNo;
        /**
         * Kept as the raw server string; no status values are interpreted here.
         */
        private String recordStatus;

        public String getId() { return id; }
        public String getBankCode() { return bankCode; }
        public String getCardNo() { return cardNo; }
        public String getRecordStatus() { return recordStatus; }
    }
}
