/*
 * Holds the detail of one fixed-term holding: names, rates, amounts, dates, a state string and a
 * redeemable flag. BigDecimal getters map null to a fresh zero, String getters pass fields
 * through, and the primitive withDrawDate and enable default to 0 and false. A response that never
 * sets enable therefore reads as not redeemable.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * 定期详情
 */
public class MyInvestbDingQiDetailResponse extends BaseHttpResponse
{

	private String productName;// 产品名称

	private String termName;// 期次名称
	private BigDecimal yearRate;// 预期年化收益率
	/**
	 * A missing coupon value reads as zero through getCouponValue, so it can be added to other
	 * amounts directly.
	 */
	private BigDecimal couponValue;// 自动收购的代金券金额
	private BigDecimal awardRate;// 加息年化收益率
	/**
	 * A day count held as a BigDecimal; a caller needing an int must convert it, for example with
	 * intValue(), and a missing value reads as 0.
	 */
	private BigDecimal typeTerm;// 计算利息总天数
	private BigDecimal investCount;// 原始金额
	private BigDecimal withDrawAmount;// 债权转让
	private BigDecimal preIncome;// 已计算天数利息
	private String incomeDate; // 计息日
	private String incomeType;// 计息类型
	/**
	 * Dates come in two forms: date and incomeDate are Strings, while withDrawDate is a long, so
	 * each needs its own handling when shown.
	 */
	private String date;// 起息日
	private long withDrawDate;// 退出日
	private String state;// 状态
	private boolean enable;// 是否可以赎回

	public boolean isEnable()
	{
		return enable;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}
	
	public BigDecimal getCouponValue() {
		return couponValue==null ?new BigDecimal(0):couponValue;
	}

	public void setCouponValue(BigDecimal couponValue) {
		this.couponValue = couponValue;
	}

	public String getProductName()
	{
		return productName;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public String getTermName()
	{
		return termName;
	}

	public void setTermName(String termName)
	{
		this.termName = termName;
	}

	public BigDecimal getYearRate()
	{
		return yearRate==null ?new BigDecimal(0):yearRate;
	}

	public void setYearRate(BigDecimal yearRate)
	{
		this.yearRate = yearRate;
	}

	public BigDecimal getAwardRate()
	{
		return awardRate ==null?new BigDecimal(0):awardRate;
	}

	public void setAwardRate(BigDecimal awardRate)
	{
		this.awardRate = awardRate;
	}

	public BigDecimal getTypeTerm()
	{
		return typeTerm==null ?new BigDecimal(0):typeTerm;
	}

	public void setTypeTerm(BigDecimal typeTerm)
	{
		this.typeTerm = typeTerm;
	}

	public String getIncomeType()
	{
		return incomeType;
	}

	public void setIncomeType(String incomeType)
	{
		this.incomeType = incomeType;
	}

	public BigDecimal getInvestCount()
	{
		return investCount==null ?new BigDecimal(0):investCount;
	}

	public void setInvestCount(BigDecimal investCount)
	{
		this.investCount = investCount;
	}

	public BigDecimal getWithDrawAmount()
	{
		return withDrawAmount==null ?new BigDecimal(0):withDrawAmount;
	}

	public void setWithDrawAmount(BigDecimal withDrawAmount)
	{
		this.withDrawAmount = withDrawAmount;
	}

	public BigDecimal getPreIncome()
	{
		return preIncome==null ?new BigDecimal(0):preIncome;
	}

	public void setPreIncome(BigDecimal preIncome)
	{
		this.preIncome = preIncome;
	}

	public String getIncomeDate()
	{
		return incomeDate;
	}

	public void setIncomeDate(String incomeDate)
	{
		this.incomeDate = incomeDate;
	}

	/**
	 * Returns 0 when no exit date was set, since a long field defaults to 0; callers should treat
	 * 0 as absent before formatting it.
	 */
	public long getWithDrawDate()
	{
		return withDrawDate;
	}

	public void setWithDrawDate(long withDrawDate)
	{
		this.withDrawDate = withDrawDate;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

}
