/*
 * Holds one page of a project's third-party loans plus a total record count. Each loan has a
 * borrower, a credentials code, an amount and a repayment method.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the third-party loans of a project.
 */
public class QueryThirdProjectLoanPageResponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    private List<QueryThirdProjectLoanPage> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public List<QueryThirdProjectLoanPage> getData() { return data; }

    /** One third-party loan. */
    public static class QueryThirdProjectLoanPage implements Serializable {
        private String borrower;
        /**
         * credentialsCode is stored exactly as received; the class neither formats it nor masks
         * any part of it.
         */
        private String credentialsCode;
        private BigDecimal loanAmount;
        private String repaymentMethod;

        public String getBorrower() { return borrower; }
        public String getCredentialsCode() { return credentialsCode; }
        public BigDecimal getLoanAmount() { return loanAmount; }
        public String getRepaymentMethod() { return repaymentMethod; }
    }
}
