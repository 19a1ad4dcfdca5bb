/*
 * Describes a set of referral rebate detail rows: data holds RecListData entries and
 * iTotalDisplayRecords holds a separate count. Each row has a date or month key, investment sums,
 * the rebate and a settled flag. A row's BigDecimal getters substitute zero for a missing value,
 * while its other getters pass fields through unchanged, so id, month and isSettled may be null.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * 类描述：我的珍品黄金标推荐人返利明细返回实体类
 */
public class MyGoldReferenceResponse extends BaseHttpResponse {

	/**
	 * Nothing here ties this count to data.size(); the two are set separately and can disagree.
	 */
	private int iTotalDisplayRecords; // 列数总共
	private List<RecListData> data;

	public class RecListData {
		private String id; // 列表数据id必传
		private long date;// 日期
		private String month;// 月份
		private BigDecimal dateInvestAmount; // 每日投资总额
		private BigDecimal monthInvestAmount; // 月投资总额
		private BigDecimal recAward;// 返利金额
		private String isSettled; // 是否已结算:1已结算，0未结算

		public String getIsSettled() {
			return isSettled;
		}

		public void setIsSettled(String isSettled) {
			this.isSettled = isSettled;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		/**
		 * A primitive long, so a missing date reads as 0 rather than null.
		 */
		public long getDate() {
			return date;
		}

		public void setDate(long date) {
			this.date = date;
		}

		public BigDecimal getDateInvestAmount() {

			// On a null field each call builds a new BigDecimal(0) with scale 0 and does not store
			// it, so the field stays null and later calls build another zero.
			return dateInvestAmount == null ? new BigDecimal(0)
					: this.dateInvestAmount;
		}

		public void setDateInvestAmount(BigDecimal dateInvestAmount) {
			this.dateInvestAmount = dateInvestAmount;
		}

		public BigDecimal getRecAward() {
			return recAward == null ? new BigDecimal(0) : this.recAward;
		}

		public void setRecAward(BigDecimal recAward) {
			this.recAward = recAward;
		}

		public String getMonth() {
			return month;
		}

		public void setMonth(String month) {
			this.month = month;
		}

		public BigDecimal getMonthInvestAmount() {
			return monthInvestAmount == null ? new BigDecimal(0)
					: this.monthInvestAmount;
		}

		public void setMonthInvestAmount(BigDecimal monthInvestAmount) {
			this.monthInvestAmount = monthInvestAmount;
		}

	}

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<RecListData> getData() {
		return data;
	}

	public void setData(List<RecListData> data) {
		this.data = data;
	}

}
