/*
 * Carries the result of a fixed-term redemption query: fee amounts, trade, expected, invested,
 * accrued and current amounts, plus a title and a term name. Every BigDecimal getter returns a
 * fresh zero when its field is null, and the two String getters pass values through. The class
 * declares Serializable, and its own fields are BigDecimal and String, both serializable types.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 定期赎回结果查询
 * 
 */
public class MyInvestbDingQiRedeemResponse extends BaseHttpResponse implements Serializable
{

	/**
	 * expense and expensive are separate fields with separate getters; neither is derived from the
	 * other, and each reads as zero when unset.
	 */
	private BigDecimal expense;// 费用
	private BigDecimal expensive;// 费用
	private BigDecimal tradeAmount;// 交易额
	private BigDecimal exceptAmount;// 预计金额
	private BigDecimal investAmount;// 投资金额
	private BigDecimal preIncomeAmount;// 已计算天数利息
	private BigDecimal deservedAmount; // 当前总额
	private String investTitle;// 项目名称
	private String termName;// 期次名称
	
	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	public BigDecimal getPreIncomeAmount() {
		return preIncomeAmount==null ?new BigDecimal(0):preIncomeAmount;
	}

	public void setPreIncomeAmount(BigDecimal preIncomeAmount) {
		this.preIncomeAmount = preIncomeAmount;
	}

	/**
	 * Stored as it was set; nothing here computes it from investAmount and preIncomeAmount, so the
	 * three can disagree.
	 */
	public BigDecimal getDeservedAmount() {
		return deservedAmount==null ?new BigDecimal(0):deservedAmount;
	}

	public void setDeservedAmount(BigDecimal deservedAmount) {
		this.deservedAmount = deservedAmount;
	}

	public String getInvestTitle()
	{
		return investTitle;
	}

	public void setInvestTitle(String investTitle)
	{
		this.investTitle = investTitle;
	}

	public BigDecimal getExpense()
	{
		return expense ==null ?new BigDecimal(0):expense;
	}

	public void setExpense(BigDecimal expense)
	{
		this.expense = expense;
	}

	public BigDecimal getExpensive()
	{
		return expensive ==null ?new BigDecimal(0):expensive;
	}

	public void setExpensive(BigDecimal expensive)
	{
		this.expensive = expensive;
	}

	public BigDecimal getTradeAmount()
	{
		return tradeAmount==null ?new BigDecimal(0):tradeAmount;
	}

	public void setTradeAmount(BigDecimal tradeAmount)
	{
		this.tradeAmount = tradeAmount;
	}

	public BigDecimal getExceptAmount()
	{
		return exceptAmount==null ?new BigDecimal(0):exceptAmount;
	}

	public void setExceptAmount(BigDecimal exceptAmount)
	{
		this.exceptAmount = exceptAmount;
	}

	public BigDecimal getInvestAmount()
	{
		return investAmount==null ?new BigDecimal(0):investAmount;
	}

	public void setInvestAmount(BigDecimal investAmount)
	{
		this.investAmount = investAmount;
	}

}
