/*
 * Holds five income amounts for one product as flat BigDecimal fields. Every getter returns a
 * fresh new BigDecimal(0) when its field is missing, so none of them returns null. Nothing here
 * relates the fields to each other: principal-only and principal-plus-interest amounts are stored
 * separately, and neither is derived from the other.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class QueryRookieBaoJIncomeRespnose extends BaseHttpResponse {
    /**
     * 剩余待收本息
     */
    private BigDecimal totalInvestAmount;

    /**
     * 剩余待收本金
     */
    private BigDecimal totalAtoneAmount;

    /**
     * 累计收益
     */
    private BigDecimal sumTradeAmount;

    /**
     * 预计未收本金
     */
    private BigDecimal exceptRepayPrincipal;

    /**
     * 预计未收本息
     */
    private BigDecimal exceptRepayAmount;

    /**
     * Zero when unset. With both expected amounts unset,
     * getExceptRepayAmount().subtract(getExceptRepayPrincipal()) gives 0 instead of failing.
     */
    public BigDecimal getExceptRepayAmount() {
        return exceptRepayAmount == null?new BigDecimal(0):exceptRepayAmount;
    }

    public void setExceptRepayAmount(BigDecimal exceptRepayAmount) {
        this.exceptRepayAmount = exceptRepayAmount;
    }

    public BigDecimal getExceptRepayPrincipal() {
        return exceptRepayPrincipal == null ? new BigDecimal(0) : exceptRepayPrincipal;
    }

    public void setExceptRepayPrincipal(BigDecimal exceptRepayPrincipal) {
        this.exceptRepayPrincipal = exceptRepayPrincipal;
    }

    /**
     * Zero when unset. Compare with compareTo, since a stored 0.00 does not equal the returned new
     * BigDecimal(0) under equals.
     */
    public BigDecimal getSumTradeAmount() {
        return sumTradeAmount  == null?new BigDecimal(0) :sumTradeAmount;
    }

    public void setSumTradeAmount(BigDecimal sumTradeAmount) {
        this.sumTradeAmount = sumTradeAmount;
    }

    public BigDecimal getTotalInvestAmount() {
        return totalInvestAmount  == null?new BigDecimal(0) : totalInvestAmount;
    }

    public void setTotalInvestAmount(BigDecimal totalInvestAmount) {
        this.totalInvestAmount = totalInvestAmount;
    }

    public BigDecimal getTotalAtoneAmount() {
        return  totalAtoneAmount  == null?new BigDecimal(0) : totalAtoneAmount;
    }

    public void setTotalAtoneAmount(BigDecimal totalAtoneAmount) {
        this.totalAtoneAmount = totalAtoneAmount;
    }
    
}
