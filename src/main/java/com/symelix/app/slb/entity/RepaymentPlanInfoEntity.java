/*
 * Mutable holder of one plan term: term number, expected and actual repayment dates, penalty start
 * date and the amounts of the term. All twelve fields have setters; only the term number, expected
 * date, principal, interest and remaining principal can be read back here.
 */
package com.symelix.app.slb.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One term of a repayment plan.
 */
public class RepaymentPlanInfoEntity {
    /**
     * Defaults to 0 until setCurrentTerm is called.
     */
    private int currentTerm;
    /**
     * Kept as the text given, unlike the two dates below, which are Date objects.
     */
    private String expectRepaymentDate;
    /**
     * Setters store the Date passed in, not a copy, so later changes to that object show here.
     */
    private Date factRepaymentDate;
    private Date penaltyStartDate;
    /**
     * Amounts are BigDecimal for exact decimal money values and stay null until set.
     */
    private BigDecimal repaymentTotalAmount;
    private BigDecimal termAlreadyRepayAmount;
    private BigDecimal repaymentPrincipal;
    private BigDecimal repaymentInterest;
    private BigDecimal remainderPrincipal;
    private BigDecimal advanceCleanupTotalAmount;
    private BigDecimal accountManageExpense;
    private BigDecimal penaltyAmount;

    public int getCurrentTerm() { return currentTerm; }
    public String getExpectRepaymentDate() { return expectRepaymentDate; }
    public BigDecimal getRepaymentPrincipal() { return repaymentPrincipal; }
    public BigDecimal getRepaymentInterest() { return repaymentInterest; }
    public BigDecimal getRemainderPrincipal() { return remainderPrincipal; }
    public void setCurrentTerm(int currentTerm) { this.currentTerm = currentTerm; }
    public void setExpectRepaymentDate(String expectRepaymentDate) { this.expectRepaymentDate = expectRepaymentDate; }
    public void setFactRepaymentDate(Date factRepaymentDate) { this.factRepaymentDate = factRepaymentDate; }
    public void setPenaltyStartDate(Date penaltyStartDate) { this.penaltyStartDate = penaltyStartDate; }
    public void setRepaymentTotalAmount(BigDecimal repaymentTotalAmount) { this.repaymentTotalAmount = repaymentTotalAmount; }
    public void setTermAlreadyRepayAmount(BigDecimal termAlreadyRepayAmount) { this.termAlreadyRepayAmount = termAlreadyRepayAmount; }
    public void setRepaymentPrincipal(BigDecimal repaymentPrincipal) { this.repaymentPrincipal = repaymentPrincipal; }
    public void setRepaymentInterest(BigDecimal repaymentInterest) { this.repaymentInterest = repaymentInterest; }
    public void setRemainderPrincipal(BigDecimal remainderPrincipal) { this.remainderPrincipal = remainderPrincipal; }
    public void setAdvanceCleanupTotalAmount(BigDecimal advanceCleanupTotalAmount) { this.advanceCleanupTotalAmount = advanceCleanupTotalAmount; }
    public void setAccountManageExpense(BigDecimal accountManageExpense) { this.accountManageExpense = accountManageExpense; }
    public void setPenaltyAmount(BigDecimal penaltyAmount) { this.penaltyAmount = penaltyAmount; }
}
