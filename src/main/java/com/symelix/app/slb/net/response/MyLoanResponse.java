/*
 * Carries a list of loan entries plus a record count and a spare-balance amount, all as plain
 * fields with getters and setters. Each MyLoan entry describes one loan's current repayment term.
 * Its three amount getters turn a missing value into zero, so callers can add or compare them
 * without null checks. Its string and int fields, and the top-level amount, come back exactly as
 * stored, null included. Nothing links the list to the count: iTotalDisplayRecords is stored on
 * its own and can differ from data.size().
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class MyLoanResponse extends BaseHttpResponse {
    /**
     * Null until set. getData returns this same list object, so changes a caller makes to it are
     * seen by this response.
     */
    private List<MyLoan> data;

    /**
     * Primitive int, so an absent value reads as 0 rather than null. It is not computed from data.
     */
    private int iTotalDisplayRecords; // 项目总数

    /**
     * Unlike the MyLoan amounts, getAvailableAccAmount has no zero default and can return null.
     */
    private BigDecimal        availableAccAmount;   // 可用零钱金额

    /**
     * Non-static inner class: each MyLoan holds a reference to an enclosing MyLoanResponse, so it
     * has to be created through an instance, as in response.new MyLoan().
     */
    public class MyLoan {
        /** 是否预警*/
        private String isWarning;

        /** 项目ID*/
        private String projectId;

        /** 还款状态*/
        private String repaymentStatus;

        /** 还款计划ID*/
        private String repaymentPlanId;

        /** 是否还清  0：未还清  1：已还清*/
        private String isRepayed;

        /** 项目名称*/
        private String projectName;

        /** 当前第几期*/
        private int currentTerm;

        /** 共几期*/
        private int sumTerm;

        /** 当前期还款日*/
        private String repaymentDate;

        /** 当前期还款总额*/
        private BigDecimal repaymentTotalAmount;

        /** 当前期逾期罚息*/
        private BigDecimal overdueExpense;

        /** 当前期管理费*/
        private BigDecimal manageExpense;

        /** 项目状态 */
        private String projectStatus;

        public String getIsWarning() {
            return isWarning;
        }

        public void setIsWarning(String isWarning) {
            this.isWarning = isWarning;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getRepaymentStatus() {
            return repaymentStatus;
        }

        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public String getRepaymentPlanId() {
            return repaymentPlanId;
        }

        public void setRepaymentPlanId(String repaymentPlanId) {
            this.repaymentPlanId = repaymentPlanId;
        }

        /**
         * Returned as the raw string. The field note gives the values 0 and 1, and nothing here
         * enforces them.
         */
        public String getIsRepayed() {
            return isRepayed;
        }

        public void setIsRepayed(String isRepayed) {
            this.isRepayed = isRepayed;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * Primitive int, like sumTerm. An unset value reads 0 and cannot be told apart from a
         * stored 0.
         */
        public int getCurrentTerm() {
            return currentTerm;
        }

        public void setCurrentTerm(int currentTerm) {
            this.currentTerm = currentTerm;
        }

        public int getSumTerm() {
            return sumTerm;
        }

        public void setSumTerm(int sumTerm) {
            this.sumTerm = sumTerm;
        }

        /**
         * The date stays a string; nothing here parses it or checks its format.
         */
        public String getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentDate(String repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        /**
         * Returns BigDecimal.ZERO when unset. Compare results with compareTo, not equals: a stored
         * 0.00 has scale 2, so 0.00.equals(BigDecimal.ZERO) is false while compareTo gives 0.
         */
        public BigDecimal getRepaymentTotalAmount() {
            return repaymentTotalAmount == null ? BigDecimal.ZERO :repaymentTotalAmount;
        }

        public void setRepaymentTotalAmount(BigDecimal repaymentTotalAmount) {
            this.repaymentTotalAmount = repaymentTotalAmount;
        }

        /**
         * Same zero default as the total amount. The overdue and management amounts are kept
         * apart, and nothing here adds them into repaymentTotalAmount.
         */
        public BigDecimal getOverdueExpense() {
            return overdueExpense == null ? BigDecimal.ZERO :overdueExpense;
        }

        public void setOverdueExpense(BigDecimal overdueExpense) {
            this.overdueExpense = overdueExpense;
        }

        public BigDecimal getManageExpense() {
            return manageExpense == null ? BigDecimal.ZERO : manageExpense;
        }

        public void setManageExpense(BigDecimal manageExpense) {
            this.manageExpense = manageExpense;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }
    }

    public List<MyLoan> getData() {
        return data;
    }

    public void setData(List<MyLoan> data) {
        this.data = data;
    }

    public int getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public BigDecimal getAvailableAccAmount() {
        return availableAccAmount;
    }

    public void setAvailableAccAmount(BigDecimal availableAccAmount) {
        this.availableAccAmount = availableAccAmount;
    }
}
