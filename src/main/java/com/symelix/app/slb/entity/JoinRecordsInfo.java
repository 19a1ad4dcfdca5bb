/*
 * Holds one investment record: a login name, the invested amount and two millisecond timestamps.
 */
package com.symelix.app.slb.entity;

import java.math.BigDecimal;

/**
 * 投资记录接口实体
 *
 */
public class JoinRecordsInfo {

	/**
	 * 登陆名
	 */
	private String loginName;
	/**
	 * 投资金额
	 */
	private BigDecimal investAmount;
	/**
	 * 投资时间时间戳，单位毫秒数
	 */
	private long createDate;
	/**
	 * 投资时间时间戳，单位毫秒数
	 */
	private long investDate;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public BigDecimal getInvestAmount() {
		// A missing amount reads as a new zero BigDecimal, so this getter never returns null.
		return investAmount==null?new BigDecimal(0):investAmount;
	}

	public void setInvestAmount(BigDecimal investAmount) {
		this.investAmount = investAmount;
	}

	/**
	 * Both timestamps are primitive longs, so an unset one reads as 0 rather than null.
	 */
	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public long getInvestDate() {
		return investDate;
	}

	public void setInvestDate(long investDate) {
		this.investDate = investDate;
	}
	
}
