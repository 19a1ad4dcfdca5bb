/*
 * Bundles a gold referral rebate summary: a StatisInfo with rebate total, invested total and
 * friend count, plus a MyGoldReferenceResponse holding the detail rows. Both members start null
 * and are filled only through their setters, so a reader must check each for null before use.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;

/**
 * 
 * 类描述：我的珍品黄金标推荐人返利总数，投资总金额，推荐朋友数返回实体类
 */
public class MyGoldReferenceRecAwareListResponse extends BaseHttpResponse {
	// 统计信息
	public class StatisInfo {
		private BigDecimal recAward;// 返利总数
		private BigDecimal investAmount;// 投资总额
		private int recFrieCount;// 推荐朋友数

		/**
		 * Returns the field unchanged, so a missing rebate total reaches the caller as null, not
		 * zero.
		 */
		public BigDecimal getRecAward() {
			return recAward;
		}

		public void setRecAward(BigDecimal recAward) {
			this.recAward = recAward;
		}

		public BigDecimal getInvestAmount() {
			return investAmount;
		}

		public void setInvestAmount(BigDecimal investAmount) {
			this.investAmount = investAmount;
		}

		public int getRecFrieCount() {
			return recFrieCount;
		}

		public void setRecFrieCount(int recFrieCount) {
			this.recFrieCount = recFrieCount;
		}
	}

	private StatisInfo statisticInfo;
	private MyGoldReferenceResponse recAwareList;

	public StatisInfo getStatisticInfo() {
		return statisticInfo;
	}

	public void setStatisticInfo(StatisInfo statisticInfo) {
		this.statisticInfo = statisticInfo;
	}

	public MyGoldReferenceResponse getRecAwareList() {
		return recAwareList;
	}

	public void setRecAwareList(MyGoldReferenceResponse recAwareList) {
		this.recAwareList = recAwareList;
	}

}
