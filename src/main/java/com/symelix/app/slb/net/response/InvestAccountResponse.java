/*
 * Holds investment account figures: balance, yesterday's earnings, cumulative joins, redemptions
 * and income, rate bounds and the amount already invested, on top of the inherited success flag.
 * Most BigDecimal getters turn null into a fresh zero, while getLoanCount and the String getter
 * return what was stored.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class InvestAccountResponse extends BaseHttpResponse {

	/**
	 * Stored as a String, unlike its BigDecimal neighbours, so callers must parse it before
	 * arithmetic and may receive null.
	 */
	private String accountAmount;// 账户金额
	private BigDecimal yesterdayTradeAmount;// 昨日收益
	private BigDecimal sumJoinAmount;// 累计加入
	/**
	 * A count held as BigDecimal; read it with intValue() or similar, and check for null, since
	 * getLoanCount has no zero fallback.
	 */
	private BigDecimal loanCount;// 融资人数
	private BigDecimal maxYearRate;// :最大年利率
	private BigDecimal sumRedemptionsAmount;// 累计赎回金额
	private BigDecimal minYearRate;// 最小年利率
	private BigDecimal sumIncome;// 累计收益
	private BigDecimal alreadyInvestAmount;// 已经投资的金额
	private BigDecimal minAwardRate;// 最小奖励利率

	public String getAccountAmount() {
		return accountAmount;
	}

	public void setAccountAmount(String accountAmount) {
		this.accountAmount = accountAmount;
	}

	public BigDecimal getYesterdayTradeAmount() {
		return yesterdayTradeAmount == null ? new BigDecimal(0) : yesterdayTradeAmount;
	}

	public void setYesterdayTradeAmount(BigDecimal yesterdayTradeAmount) {
		this.yesterdayTradeAmount = yesterdayTradeAmount;
	}

	public BigDecimal getSumJoinAmount() {
		return sumJoinAmount == null ? new BigDecimal(0) : sumJoinAmount;
	}

	public void setSumJoinAmount(BigDecimal sumJoinAmount) {
		this.sumJoinAmount = sumJoinAmount;
	}

	public BigDecimal getLoanCount() {
		return loanCount;
	}

	public void setLoanCount(BigDecimal loanCount) {
		this.loanCount = loanCount;
	}

	public BigDecimal getMaxYearRate() {
		// Both rate bounds come back as zero when unset, so a missing range reads as 0 to 0 rather
		// than failing.
		return maxYearRate == null ? new BigDecimal(0) : maxYearRate;
	}

	public void setMaxYearRate(BigDecimal maxYearRate) {
		this.maxYearRate = maxYearRate;
	}

	public BigDecimal getSumRedemptionsAmount() {
		return sumRedemptionsAmount == null ? new BigDecimal(0) : sumRedemptionsAmount;
	}

	public void setSumRedemptionsAmount(BigDecimal sumRedemptionsAmount) {
		this.sumRedemptionsAmount = sumRedemptionsAmount;
	}

	public BigDecimal getMinYearRate() {
		return minYearRate == null ? new BigDecimal(0) : minYearRate;
	}

	public void setMinYearRate(BigDecimal minYearRate) {
		this.minYearRate = minYearRate;
	}

	public BigDecimal getSumIncome() {
		return sumIncome == null ? new BigDecimal(0) : sumIncome;
	}

	public void setSumIncome(BigDecimal sumIncome) {
		this.sumIncome = sumIncome;
	}

	/**
	 * 已经投资的金额
	 * 
	 * @return
	 */
	public BigDecimal getAlreadyInvestAmount() {
		return alreadyInvestAmount == null ? new BigDecimal(0) : alreadyInvestAmount;
	}

	public void setAlreadyInvestAmount(BigDecimal alreadyInvestAmount) {
		this.alreadyInvestAmount = alreadyInvestAmount;
	}

	/**
	 * @return the minAwardRate
	 */
	public BigDecimal getMinAwardRate() {
		// Uses the same zero fallback; this class keeps it separate from minYearRate and never
		// combines the two.
		return minAwardRate == null ? new BigDecimal(0) : minAwardRate;
	}

	/**
	 * @param minAwardRate
	 *            the minAwardRate to set
	 */
	public void setMinAwardRate(BigDecimal minAwardRate) {
		this.minAwardRate = minAwardRate;
	}

}
