/*
 * Holds two rate bounds, a current amount and a join count taken from a response. Each decimal
 * getter turns a missing field into zero, so callers can do BigDecimal arithmetic on it without
 * null checks. The int count already defaults to 0.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * 投资信息
 */
public class InvestInfoResponse extends BaseHttpResponse {

	/**
	 * 最小年化利率
	 */
	private BigDecimal minYearRate;

	/**
	 * 最大年化利率
	 */
	private BigDecimal maxYearRate;

	/**
	 * 当前可用投资额
	 */
	private BigDecimal currAllowTenderValue;

	/**
	 * 已加入的次数
	 */
	private int joinedCount;

	public BigDecimal getMinYearRate() {
		// new BigDecimal(0) is zero at scale 0. Each call builds a new instance, but BigDecimal is
		// immutable, so it behaves the same as a shared zero.
		return minYearRate == null ? new BigDecimal(0) : minYearRate;
	}

	public void setMinYearRate(BigDecimal minYearRate) {
		this.minYearRate = minYearRate;
	}

	public BigDecimal getMaxYearRate() {
		return maxYearRate == null ? new BigDecimal(0) : maxYearRate;
	}

	public void setMaxYearRate(BigDecimal maxYearRate) {
		this.maxYearRate = maxYearRate;
	}

	public BigDecimal getCurrAllowTenderValue() {
		return currAllowTenderValue == null ? new BigDecimal(0) : currAllowTenderValue;
	}

	public void setCurrAllowTenderValue(BigDecimal currAllowTenderValue) {
		this.currAllowTenderValue = currAllowTenderValue;
	}

	public int getJoinedCount() {
		return joinedCount;
	}

	public void setJoinedCount(int joinedCount) {
		this.joinedCount = joinedCount;
	}

}
