/*
 * Carries one page of a project's underlying loans, a total record count, and a tabType string.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the underlying loans of a project.
 */
public class QueryProjectLoanPageResponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    /**
     * tabType arrives beside the rows in the same reply. The class keeps it as text and does not
     * compare it with anything.
     */
    private String tabType;
    private List<RongzuProjectLoan> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public String getTabType() { return tabType; }
    public List<RongzuProjectLoan> getData() { return data; }

    /** One underlying loan. */
    public static class RongzuProjectLoan implements Serializable {
        private String loanName;
        private String borrower;
        private String borrowerCode;
        /**
         * loanAmount is a BigDecimal, while repaymentMethod and expireDate stay strings that are
         * not parsed here.
         */
        private BigDecimal loanAmount;
        private String repaymentMethod;
        private String expireDate;

        public String getLoanName() { return loanName; }
        public String getBorrower() { return borrower; }
        public String getBorrowerCode() { return borrowerCode; }
        public BigDecimal getLoanAmount() { return loanAmount; }
        public String getRepaymentMethod() { return repaymentMethod; }
        public String getExpireDate() { return expireDate; }
    }
}
