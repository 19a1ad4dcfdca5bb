/*
 * Wraps a list of DingQiRecoderInfo records, each with a coupon amount, reward form, creation time
 * and invest amount. Both amount getters return zero when unset.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class DingQiRecoderResponse extends BaseHttpResponse {
	private List<DingQiRecoderInfo> data;

	/**
	 * Null until setData is called; callers need a null check before iterating.
	 */
	public List<DingQiRecoderInfo> getData() {
		return data;
	}

	public void setData(List<DingQiRecoderInfo> data) {
		this.data = data;
	}

	public static class DingQiRecoderInfo {
		private BigDecimal couponAmount;// 优惠券金额
		private String rewardShape; // 奖励形式
		/**
		 * The field is a long, but setCreateDate takes an int and widens it, so values stored
		 * through the setter stay within int range, at most 2147483647.
		 */
		private long createDate; // 申购流水时间
		private BigDecimal investAmount; // 投资流水

		public BigDecimal getCouponAmount() {
			return couponAmount == null ? new BigDecimal(0) : couponAmount;
		}

		public void setCouponAmount(BigDecimal couponAmount) {
			this.couponAmount = couponAmount;
		}

		public String getRewardShape() {
			return rewardShape;
		}

		public void setRewardShape(String rewardShape) {
			this.rewardShape = rewardShape;
		}

		public long getCreateDate() {
			return createDate;
		}

		public void setCreateDate(int createDate) {
			this.createDate = createDate;
		}

		public BigDecimal getInvestAmount() {
			return investAmount == null ? new BigDecimal(0) : investAmount;
		}

		public void setInvestAmount(BigDecimal investAmount) {
			this.investAmount = investAmount;
		}
	}
}
