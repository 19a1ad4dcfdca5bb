/*
 * Holds the detail figures of one product offer as flat fields: rates, term, investment totals,
 * per-user limits, balances, descriptive strings, an end date and a permission flag. It declares
 * Serializable itself. Every BigDecimal getter except getIncreaseAmount returns a new
 * BigDecimal(0) when its value is missing. The int and long fields read 0 when absent, and the
 * string fields are returned as stored.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding or renaming a field changes it, and copies serialized earlier will not read
 * back.
 */
public class QueryRookieBaoDetailResponse extends BaseHttpResponse implements
                                                                  Serializable {
    
    
    /** 年化利率*/
    private BigDecimal              yearRate;              

    /** 奖励利率*/
    private BigDecimal              awardRate;
    
    /** 期数*/
    private int                     typeTerm;
    
    /**累计收益***/
    private BigDecimal              accumulativeLucre;
    
    /**已生效投资人数***/
    private int                     alreadyInvestPeople;
    
    /**已生效投资金额***/
    private BigDecimal              alreadyInvestAmount;

    /**
     * 用户当前可用额度
     */
    private BigDecimal              currUsableValue;
    
    /**
     * 最小投资金额
     */
    private BigDecimal              investMinAmount;
    
    /**
     * 最大投资金额
     */
    private BigDecimal              investMaxAmount;
    
    /**
     * 可投金额
     */
    private BigDecimal              availableInvestAmount;

    /**
     * 零钱可用金额
     */
    private BigDecimal              availableAccAmount;
    
    /** 
     * 平台保番
     */
    private String 					partakeOrganizs;
    
    /** 
     * 优质债权人
     */
    private String 					partakeCrerigs;
    
    /** 
     * 资金托管
     */
    private String 					ensureMethod;
    
    /** 
     * 账户收益
     */
    private BigDecimal 				incomeAmount;
    
    /** 
     * 到期日期
     */
    private long 					endDate;
    
    /** 
     * 是否有新人宝投资权限
     */
    private String 					hasPermission;
    
    
    /**
     * 加息利率
     */
    private BigDecimal				increaseAmount;
    
    /**
     * 备注
     */
    private String 					meto;
    
    /**
     * 额度百分比
     */
    private BigDecimal              investScale;
    
    /**
     * 可投资次数
     */
    private int 					availableInvestTime;

    /**
     * Each call builds a fresh BigDecimal(0) for a missing value instead of sharing one constant.
     * It has scale 0, so compare with compareTo: 0.00.equals(new BigDecimal(0)) is false.
     */
    public BigDecimal getYearRate() {
        return yearRate == null ? new BigDecimal(0) : yearRate;
    }

    public void setYearRate(BigDecimal yearRate) {
        this.yearRate = yearRate;
    }

    public BigDecimal getAwardRate() {
        return awardRate == null ? new BigDecimal(0) : awardRate;
    }

    public void setAwardRate(BigDecimal awardRate) {
        this.awardRate = awardRate;
    }

    /**
     * Term count as an int, so an absent value reads 0.
     */
    public int getTypeTerm() {
        return typeTerm;
    }

    public void setTypeTerm(int typeTerm) {
        this.typeTerm = typeTerm;
    }

    public int getAlreadyInvestPeople() {
        return alreadyInvestPeople;
    }

    public void setAlreadyInvestPeople(int alreadyInvestPeople) {
        this.alreadyInvestPeople = alreadyInvestPeople;
    }

    public BigDecimal getAccumulativeLucre() {
        return accumulativeLucre == null ? new BigDecimal(0) :accumulativeLucre;
    }

    public void setAccumulativeLucre(BigDecimal accumulativeLucre) {
        this.accumulativeLucre = accumulativeLucre;
    }

    /**
     * Zero when unset, the same as the other totals.
     */
    public BigDecimal getAlreadyInvestAmount() {
        return alreadyInvestAmount == null ? new BigDecimal(0):alreadyInvestAmount;
    }

    public void setAlreadyInvestAmount(BigDecimal alreadyInvestAmount) {
        this.alreadyInvestAmount = alreadyInvestAmount;
    }

    public BigDecimal getCurrUsableValue() {
        return currUsableValue == null ? new BigDecimal(0) : currUsableValue;
    }

    public void setCurrUsableValue(BigDecimal currUsableValue) {
        this.currUsableValue = currUsableValue;
    }

    /**
     * investMinAmount and investMaxAmount both become 0 when unset. With both unset, a range check
     * min <= amount <= max accepts only 0.
     */
    public BigDecimal getInvestMinAmount() {
        return investMinAmount == null ? new BigDecimal(0) : investMinAmount;
    }

    public void setInvestMinAmount(BigDecimal investMinAmount) {
        this.investMinAmount = investMinAmount;
    }

    public BigDecimal getInvestMaxAmount() {
        return investMaxAmount == null ? new BigDecimal(0) : investMaxAmount;
    }

    public void setInvestMaxAmount(BigDecimal investMaxAmount) {
        this.investMaxAmount = investMaxAmount;
    }

    /**
     * Defaults to zero like the limits. Nothing here clamps it between investMinAmount and
     * investMaxAmount.
     */
    public BigDecimal getAvailableInvestAmount() {
        return availableInvestAmount == null ? new BigDecimal(0) : availableInvestAmount;
    }

    public void setAvailableInvestAmount(BigDecimal availableInvestAmount) {
        this.availableInvestAmount = availableInvestAmount;
    }

    /**
     * Unlike getAvailableAccAmount in MyLoanResponse, this one returns zero instead of null when
     * unset.
     */
    public BigDecimal getAvailableAccAmount() {
        return availableAccAmount == null ? new BigDecimal(0) : availableAccAmount;
    }

    public void setAvailableAccAmount(BigDecimal availableAccAmount) {
        this.availableAccAmount = availableAccAmount;
    }

    public String getPartakeOrganizs() {
		return partakeOrganizs;
	}

	public void setPartakeOrganizs(String partakeOrganizs) {
		this.partakeOrganizs = partakeOrganizs;
	}

	public String getPartakeCrerigs() {
		return partakeCrerigs;
	}

	public void setPartakeCrerigs(String partakeCrerigs) {
		this.partakeCrerigs = partakeCrerigs;
	}

	public String getEnsureMethod() {
		return ensureMethod;
	}

	public void setEnsureMethod(String ensureMethod) {
		this.ensureMethod = ensureMethod;
	}
	public BigDecimal getIncomeAmount() {
		return incomeAmount == null?new BigDecimal(0):incomeAmount;
	}

	public void setIncomeAmount(BigDecimal incomeAmount) {
		this.incomeAmount = incomeAmount;
	}

	/**
	 * A primitive long that reads 0 when absent; the getter does no conversion to a date.
	 */
	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	
	/**
	 * Raw string flag with no default, so it can be null.
	 */
	public String getHasPermission() {
		return hasPermission;
	}

	public void setHasPermission(String hasPermission) {
		this.hasPermission = hasPermission;
	}
	
	/**
	 * The only BigDecimal getter in this class with no zero default, so callers have to handle
	 * null.
	 */
	public BigDecimal getIncreaseAmount() {
		return increaseAmount;
	}

	public void setIncreaseAmount(BigDecimal increaseAmount) {
		this.increaseAmount = increaseAmount;
	}

	public String getMeto() {
        return meto;
    }
    
    public void setMeto(String meto) {
        this.meto = meto;
    }

    /**
     * Zero when unset. No scaling or range check is applied to the stored value.
     */
    public BigDecimal getInvestScale() {
        return investScale == null ? new BigDecimal(0) : investScale;
    }

    public void setInvestScale(BigDecimal investScale) {
        this.investScale = investScale;
    }

    /**
     * Primitive int: an absent count reads 0, the same as a real zero.
     */
    public int getAvailableInvestTime() {
        return availableInvestTime;
    }

    public void setAvailableInvestTime(int availableInvestTime) {
        this.availableInvestTime = availableInvestTime;
    }
    
}
