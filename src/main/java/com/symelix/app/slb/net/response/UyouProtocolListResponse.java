/*
 * Carries one page of contracts for a holding plus a total record count. Each contract has a loan
 * id, a loan number, a contract URL and a seal flag.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of loan contracts of a holding.
 */
public class UyouProtocolListResponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    private List<UyouProtocolList> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public List<UyouProtocolList> getData() { return data; }

    /** One contract. */
    public static class UyouProtocolList implements Serializable {
        private String loanId;
        private String loanNo;
        private String contractUrl;
        /**
         * isSeal is a string rather than a boolean, so callers compare its text. The class does
         * not check contractUrl against this flag.
         */
        private String isSeal;

        public String getLoanId() { return loanId; }
        public String getLoanNo() { return loanNo; }
        public String getContractUrl() { return contractUrl; }
        public String getIsSeal() { return isSeal; }
    }
}
