/*
 * Mutable holder of the terms a repayment plan is worked out from: repayment method, several
 * rates, days per year, term length and unit, effective date and company name. Each field starts
 * null and is set through its setter.
 */
package com.symelix.app.slb.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Project terms a repayment plan is calculated from.
 */
public class ProjectInfoEntity {
    private String repaymnetMethod;
    /**
     * Rates are BigDecimal so decimal values stay exact in plan arithmetic; any of them is null
     * until set.
     */
    private BigDecimal yearRate;
    private BigDecimal actualYearRate;
    private BigDecimal awardRate;
    private BigDecimal rewardSharpRate;
    private BigDecimal penaltyRate;
    private BigDecimal daysOfYear;
    /**
     * Integer rather than int, so it can be null; unboxing a null typeTerm into an int throws
     * NullPointerException.
     */
    private Integer typeTerm;
    private String termUnit;
    /**
     * getEffectDate returns this same Date object, so a caller that changes it changes the entity
     * too.
     */
    private Date effectDate;
    private String companyName;

    public String getRepaymnetMethod() { return repaymnetMethod; }
    public BigDecimal getYearRate() { return yearRate; }
    public BigDecimal getActualYearRate() { return actualYearRate; }
    public BigDecimal getAwardRate() { return awardRate; }
    public BigDecimal getRewardSharpRate() { return rewardSharpRate; }
    public BigDecimal getPenaltyRate() { return penaltyRate; }
    public BigDecimal getDaysOfYear() { return daysOfYear; }
    public Integer getTypeTerm() { return typeTerm; }
    public String getTermUnit() { return termUnit; }
    public Date getEffectDate() { return effectDate; }
    public void setRepaymnetMethod(String repaymnetMethod) { this.repaymnetMethod = repaymnetMethod; }
    public void setYearRate(BigDecimal yearRate) { this.yearRate = yearRate; }
    public void setActualYearRate(BigDecimal actualYearRate) { this.actualYearRate = actualYearRate; }
    public void setAwardRate(BigDecimal awardRate) { this.awardRate = awardRate; }
    public void setRewardSharpRate(BigDecimal rewardSharpRate) { this.rewardSharpRate = rewardSharpRate; }
    public void setPenaltyRate(BigDecimal penaltyRate) { this.penaltyRate = penaltyRate; }
    public void setDaysOfYear(BigDecimal daysOfYear) { this.daysOfYear = daysOfYear; }
    public void setTypeTerm(Integer typeTerm) { this.typeTerm = typeTerm; }
    public void setTermUnit(String termUnit) { this.termUnit = termUnit; }
    public void setEffectDate(Date effectDate) { this.effectDate = effectDate; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
}
