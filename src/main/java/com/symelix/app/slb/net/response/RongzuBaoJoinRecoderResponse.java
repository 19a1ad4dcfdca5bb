/*
 * Holds one page of join records: a total count plus a list of entries of the inner
 * RongzuBaoJoinRecoderInfo type. The count and the list are set separately, so the count need not
 * equal the list size, and the list stays null until setData is called. In each entry, the amount
 * getters turn null into a fresh zero, while the string getters return whatever was stored, null
 * included.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class RongzuBaoJoinRecoderResponse extends BaseHttpResponse {
	private int iTotalDisplayRecords;
	private List<RongzuBaoJoinRecoderInfo> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<RongzuBaoJoinRecoderInfo> getData() {
		return data;
	}

	public void setData(List<RongzuBaoJoinRecoderInfo> data) {
		this.data = data;
	}

	/**
	 * This is a non-static inner class, so creating an entry directly needs an enclosing
	 * RongzuBaoJoinRecoderResponse instance.
	 */
	public class RongzuBaoJoinRecoderInfo {
		private String loginName;
		private BigDecimal investAmount;
		private String investDate;
		private BigDecimal couponAmount;
		private String rewardShape;

		public String getRewardShape() {
			return rewardShape;
		}

		public void setRewardShape(String rewardShape) {
			this.rewardShape = rewardShape;
		}

		public BigDecimal getCouponAmount() {

			return couponAmount == null ? new BigDecimal(0) : couponAmount;
		}

		public void setCouponAmount(BigDecimal couponAmount) {
			this.couponAmount = couponAmount;
		}

		public String getInvestDate() {
			return investDate;
		}

		public void setInvestDate(String investDate) {
			this.investDate = investDate;
		}

		public BigDecimal getInvestAmount() {
			return investAmount == null ? new BigDecimal(0) : investAmount;
		}

		public void setInvestAmount(BigDecimal investAmount) {
			this.investAmount = investAmount;
		}

		public String getLoginName() {
			return loginName;
		}

		public void setLoginName(String loginName) {
			this.loginName = loginName;
		}

	}

}
