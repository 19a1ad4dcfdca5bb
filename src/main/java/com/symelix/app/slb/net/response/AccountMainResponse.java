/*
 * Holds the account summary the server sends back: balances, investment totals by kind, message
 * and coupon counts, and an unpaid-repayment flag. It sits on top of the success flag that
 * BaseHttpResponse reads from the envelope. Values arrive through the setters and are read back
 * through the getters, and no field depends on another. Most BigDecimal getters turn a missing
 * value into a fresh zero, so screens can add or format them without null checks. The int and
 * boolean fields fall back to Java's defaults of 0 and false.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

public class AccountMainResponse extends BaseHttpResponse {

	/**
	 * Null until set; getTotalAccountAmount reports null as zero, so callers cannot tell an unset
	 * total from a real zero.
	 */
	private BigDecimal totalAccountAmount;
	private BigDecimal availableAccountAmount;
	private BigDecimal freezeAmount;
	private BigDecimal currentInvestAmount;
	private BigDecimal termInvestAmount;
	private BigDecimal projectInvestAmount;
	private int allMsgNum;// 总消息数
	private int unReadMsgNum;// 未读消息数
	private BigDecimal rookieInvestAmount;// 新手体验金
	private BigDecimal usableExpAmount;// 可用体验金
	private BigDecimal experienceInvestAmount;
	private BigDecimal sumTradeAmount;// 累计交易额
	private BigDecimal totalExceptInterest;
	private int couponCount;// 优惠券
	/**
	 * Defaults to false when the response never sets it, which reads the same as an explicit
	 * false.
	 */
	private boolean hasUnRepayed;// 是否有未还款

	/**
	 * @return the hasUnRepayed
	 */
	public boolean isHasUnRepayed() {
		return hasUnRepayed;
	}

	/**
	 * @param hasUnRepayed
	 *            the hasUnRepayed to set
	 */
	public void setHasUnRepayed(boolean hasUnRepayed) {
		this.hasUnRepayed = hasUnRepayed;
	}

	/**
	 * @return the couponCount
	 */
	public int getCouponCount() {
		return couponCount;
	}

	/**
	 * @param couponCount
	 *            the couponCount to set
	 */
	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}

	public int getAllMsgNum() {
		return allMsgNum;
	}

	public void setAllMsgNum(int allMsgNum) {
		this.allMsgNum = allMsgNum;
	}

	public int getUnReadMsgNum() {
		return unReadMsgNum;
	}

	public void setUnReadMsgNum(int unReadMsgNum) {
		this.unReadMsgNum = unReadMsgNum;
	}

	/**
	 * 累计投资
	 * 
	 * @return
	 */
	public BigDecimal getSumTradeAmount() {
		// Each null call makes a new BigDecimal(0), so compare results with compareTo rather than
		// ==. equals also fails across scales: 0.00 is not equals to this scale-0 zero, though
		// compareTo gives 0.
		return sumTradeAmount == null ? new BigDecimal(0) : sumTradeAmount;
	}

	public void setSumTradeAmount(BigDecimal sumTradeAmount) {
		this.sumTradeAmount = sumTradeAmount;
	}

	/**
	 * 账户总额
	 * 
	 * @return
	 */
	public BigDecimal getTotalAccountAmount() {
		return totalAccountAmount == null ? new BigDecimal(0) : totalAccountAmount;
	}

	public void setTotalAccountAmount(BigDecimal totalAccountAmount) {
		this.totalAccountAmount = totalAccountAmount;
	}

	/**
	 * 可用金额
	 * 
	 * @return
	 */
	public BigDecimal getAvailableAccountAmount() {
		return availableAccountAmount == null ? new BigDecimal(0) : availableAccountAmount;
	}

	public void setAvailableAccountAmount(BigDecimal availableAccountAmount) {
		this.availableAccountAmount = availableAccountAmount;
	}

	/**
	 * 活期投资
	 * 
	 * @return
	 */
	public BigDecimal getCurrentInvestAmount() {
		return currentInvestAmount == null ? new BigDecimal(0) : currentInvestAmount;
	}

	public void setCurrentInvestAmount(BigDecimal currentInvestAmount) {
		this.currentInvestAmount = currentInvestAmount;
	}

	/**
	 * 定期投资
	 * 
	 * @return
	 */
	public BigDecimal getTermInvestAmount() {
		return termInvestAmount == null ? new BigDecimal(0) : termInvestAmount;
	}

	public void setTermInvestAmount(BigDecimal termInvestAmount) {
		this.termInvestAmount = termInvestAmount;
	}

	/**
	 * 项目投资
	 * 
	 * @return
	 */
	public BigDecimal getProjectInvestAmount() {
		// Unlike the other amount getters here, this returns the stored value as is, so it yields
		// null when the amount was never set and callers must check before arithmetic.
		return projectInvestAmount;
	}

	public void setProjectInvestAmount(BigDecimal projectInvestAmount) {
		this.projectInvestAmount = projectInvestAmount;
	}

	/**
	 * 新手体验金
	 * 
	 * @return
	 */
	public BigDecimal getRookieInvestAmount() {
		return rookieInvestAmount == null ? new BigDecimal(0) : rookieInvestAmount;
	}

	public void setRookieInvestAmount(BigDecimal rookieInvestAmount) {
		this.rookieInvestAmount = rookieInvestAmount;
	}

	/**
	 * 可用体验金
	 * 
	 * @return
	 */
	public BigDecimal getUsableExpAmount() {
		return usableExpAmount == null ? new BigDecimal(0) : usableExpAmount;
	}

	public void setUsableExpAmount(BigDecimal usableExpAmount) {
		this.usableExpAmount = usableExpAmount;
	}

	public BigDecimal getFreezeAmount() {
		return freezeAmount == null ? new BigDecimal(0) : freezeAmount;
	}

	public void setFreezeAmount(BigDecimal freezeAmount) {
		this.freezeAmount = freezeAmount;
	}

	public BigDecimal getExperienceInvestAmount() {
		// Same null-to-zero rule as the other amounts; experienceInvestAmount and
		// rookieInvestAmount are separate fields, and neither getter reads the other.
		return experienceInvestAmount == null ? new BigDecimal(0): experienceInvestAmount;
	}

	public void setExperienceInvestAmount(BigDecimal experienceInvestAmount) {
		this.experienceInvestAmount = experienceInvestAmount;
	}

	public BigDecimal getTotalExceptInterest() {
		return totalExceptInterest == null ? new BigDecimal(0): totalExceptInterest;
	}

	public void setTotalExceptInterest(BigDecimal totalExceptInterest) {
		this.totalExceptInterest = totalExceptInterest;
	}
}
