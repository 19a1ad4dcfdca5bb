/*
 * Carries a financing summary of ten monetary totals, each a BigDecimal set through its own
 * setter. Every getter maps a null field to a fresh zero, so callers can add or compare the values
 * without null checks; getHoldAmount() on an empty response, for example, yields 0. The zero is
 * not written back, so the field itself stays null, and setting null later again reads as zero.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * 类描述：我的融资概括
 */
public class MyInvestRongzuIncomeResponse extends BaseHttpResponse
{
	private BigDecimal totalDiscountAmount; // 折价总额
	private BigDecimal holdAmount; // 持有金额
	private BigDecimal exceptAmount; // 待收益金额
	private BigDecimal sumTradeAmount; // 交易总额
	private BigDecimal totalAmount; // 资产总值
	private BigDecimal exceptRepayAmount; // 待还款总额
	private BigDecimal exceptRepayPrincipal; // 待还本金
	private BigDecimal receivedAmount; // 已还金额
	private BigDecimal totalInventAmount; // 投资总额
	private BigDecimal totalAtoneAmount; // 代偿总额

	public BigDecimal getTotalDiscountAmount() {
		// new BigDecimal(0) has scale 0, so a missing total can print differently from a sent
		// value of scale 2 such as 0.00; compareTo treats the two as equal but equals does not.
		return totalDiscountAmount ==null ?new BigDecimal(0):totalDiscountAmount;
	}

	public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
		this.totalDiscountAmount = totalDiscountAmount;
	}

	public BigDecimal getHoldAmount() {
		return holdAmount==null ?new BigDecimal(0):holdAmount;

	}

	public void setHoldAmount(BigDecimal holdAmount) {
		this.holdAmount = holdAmount;
	}

	public BigDecimal getExceptAmount() {
		return exceptAmount==null ?new BigDecimal(0):exceptAmount;

	}

	public void setExceptAmount(BigDecimal exceptAmount) {
		this.exceptAmount = exceptAmount;
	}

	public BigDecimal getSumTradeAmount() {
		return sumTradeAmount==null ?new BigDecimal(0):sumTradeAmount;

	}

	public void setSumTradeAmount(BigDecimal sumTradeAmount) {
		this.sumTradeAmount = sumTradeAmount;
	}

	public BigDecimal getTotalAmount() {
		// Returns the stored total as it was set; nothing here checks it against the sum of the
		// other amounts.
		return totalAmount==null?new BigDecimal(0):totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getExceptRepayAmount() {
		return exceptRepayAmount==null ?new BigDecimal(0):exceptRepayAmount;
	}

	public void setExceptRepayAmount(BigDecimal exceptRepayAmount) {
		this.exceptRepayAmount = exceptRepayAmount;
	}

	public BigDecimal getExceptRepayPrincipal() {
		return exceptRepayPrincipal==null ?new BigDecimal(0):exceptRepayPrincipal;
	}

	public void setExceptRepayPrincipal(BigDecimal exceptRepayPrincipal) {
		this.exceptRepayPrincipal = exceptRepayPrincipal;
	}

	public BigDecimal getReceivedAmount() {
		return receivedAmount==null ?new BigDecimal(0):receivedAmount;
	}

	public void setReceivedAmount(BigDecimal receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public BigDecimal getTotalInventAmount() {
		return totalInventAmount==null ?new BigDecimal(0):totalInventAmount;
	}

	public void setTotalInventAmount(BigDecimal totalInventAmount) {
		this.totalInventAmount = totalInventAmount;
	}

	public BigDecimal getTotalAtoneAmount() {
		return totalAtoneAmount==null ?new BigDecimal(0):totalAtoneAmount;
	}

	public void setTotalAtoneAmount(BigDecimal totalAtoneAmount) {
		this.totalAtoneAmount = totalAtoneAmount;
	}

}
