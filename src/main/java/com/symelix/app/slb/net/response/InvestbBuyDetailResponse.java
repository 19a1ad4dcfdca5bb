/*
 * Carries one product's details: identifiers and text, rates, several amounts, two long
 * timestamps, two counts and a sale flag. Every decimal getter returns zero for a missing field
 * and both Integer counts return 0, so only the string getters can yield null.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * 投资宝购买详情
 */
public class InvestbBuyDetailResponse extends BaseHttpResponse {

	private String id;

	private String productName;

	private BigDecimal yearRate;

	private BigDecimal awardRate;

	/**
	 * useableAmount, currUseBuyAmount and userUseableAmount are independent fields; none is
	 * computed from another or checked against the min or max amounts.
	 */
	private BigDecimal useableAmount;

	/**
	 * Primitive, like expireDate, so an unset timestamp stays 0.
	 */
	private long incomeTopDate;

	/**
	 * Primitive boolean, so a response without it reads false.
	 */
	private boolean isSale;

	private String whenPurchase;

	/**
	 * Boxed so the field can be null, but getInvestCount maps null to 0, so callers never see the
	 * difference.
	 */
	private Integer investCount;

	private Integer loanCount;

	private BigDecimal currUseBuyAmount;

	private String typeTerm;

	private String productDesc;

	private String termName;

	private long expireDate;

	private BigDecimal investMinAmount;

	private BigDecimal investMaxAmount;

	private BigDecimal increaseAmount;

	private BigDecimal userUseableAmount;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public boolean isSale() {
		return isSale;
	}

	public void setIsSale(boolean isSale) {
		this.isSale = isSale;
	}

	public String getWhenPurchase() {
		return whenPurchase;
	}

	public void setWhenPurchase(String whenPurchase) {
		this.whenPurchase = whenPurchase;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public BigDecimal getUseableAmount() {
		return useableAmount == null ? new BigDecimal(0) : useableAmount;
	}

	public void setUseableAmount(BigDecimal useableAmount) {
		this.useableAmount = useableAmount;
	}

	public long getIncomeTopDate() {
		return incomeTopDate;
	}

	public void setIncomeTopDate(long incomeTopDate) {
		this.incomeTopDate = incomeTopDate;
	}

	public Integer getInvestCount() {
		// The 0 is autoboxed to Integer. An absent count and a real zero both return 0.
		return investCount == null ? 0 : investCount;
	}

	public void setInvestCount(Integer investCount) {
		this.investCount = investCount;
	}

	public Integer getLoanCount() {
		return loanCount == null ? 0 : loanCount;
	}

	public void setLoanCount(Integer loanCount) {
		this.loanCount = loanCount;
	}

	public BigDecimal getCurrUseBuyAmount() {
		return currUseBuyAmount == null ? new BigDecimal(0) : currUseBuyAmount;
	}

	public void setCurrUseBuyAmount(BigDecimal currUseBuyAmount) {
		this.currUseBuyAmount = currUseBuyAmount;
	}

	public BigDecimal getUserUseableAmount() {
		return userUseableAmount == null ? new BigDecimal(0) : userUseableAmount;
	}

	public void setUserUseableAmount(BigDecimal userUseableAmount) {
		this.userUseableAmount = userUseableAmount;
	}

	public BigDecimal getInvestMaxAmount() {
		// A missing maximum reads as zero, so a comparison against it cannot tell an absent limit
		// from a limit of zero.
		return investMaxAmount == null ? new BigDecimal(0) : investMaxAmount;
	}

	public void setInvestMaxAmount(BigDecimal investMaxAmount) {
		this.investMaxAmount = investMaxAmount;
	}

	public String getTypeTerm() {
		return typeTerm;
	}

	public void setTypeTerm(String typeTerm) {
		this.typeTerm = typeTerm;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	public BigDecimal getInvestMinAmount() {
		return investMinAmount == null ? new BigDecimal(0) : investMinAmount;
	}

	public void setInvestMinAmount(BigDecimal investMinAmount) {
		this.investMinAmount = investMinAmount;
	}

	public BigDecimal getIncreaseAmount() {
		// Defaults to zero when missing, so using the result as a divisor would throw
		// ArithmeticException.
		return increaseAmount == null ? new BigDecimal(0) : increaseAmount;
	}

	public void setIncreaseAmount(BigDecimal increaseAmount) {
		this.increaseAmount = increaseAmount;
	}

	public long getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(long expireDate) {
		this.expireDate = expireDate;
	}

}
