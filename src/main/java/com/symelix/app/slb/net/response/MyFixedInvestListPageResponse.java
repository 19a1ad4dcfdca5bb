/*
 * Holds one page of fixed-investment records: a list of MyFixedInvestListPage entries and an int
 * record count kept alongside it. Unlike the inner types in the other responses, the entry type is
 * a static nested class that implements Serializable, so it can be created without an enclosing
 * response. Its fields are all Strings, BigDecimals and booleans, so it can be written through
 * Java serialization. Most amount and rate getters return zero in place of null, while
 * getReceivedAmount and getReceivedInterest return the raw field.
 */
package com.symelix.app.slb.net.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyFixedInvestListPageResponse extends BaseHttpResponse {
	private List<MyFixedInvestListPage> data;
	/**
	 * Starts at 0 and is independent of data.size(), and nothing here keeps the two in step.
	 */
	private int iTotalDisplayRecords;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<MyFixedInvestListPage> getData() {
		return data;
	}

	public void setData(List<MyFixedInvestListPage> data) {
		this.data = data;
	}

	public static class MyFixedInvestListPage implements Serializable{
		private BigDecimal investAmount;  // 投资金额
		private String termName;    // 生成的投资期限名称(使用)
		private String productName; // 产品名称(新使用)
		private String investDate;  // 投资日期
		private String expireDate;  // 到期日
		private BigDecimal yearRate;// 年化率
		private BigDecimal awardRate;// 加息率
		private BigDecimal couponRate;// 加息券率
		private String investStatus;  // 投资进度状态
		private String investId;//投资id
		private BigDecimal atoneExpenses;//债转见面显示的转让费用
		private String quitDate;// 债转见面显示的转让日期
		private String typeTerm;//投资周期类型
		/**
		 * Primitive booleans default to false, so an entry whose flags were never set reads as
		 * neither enabled nor redeemable.
		 */
		private boolean enable;//1可以,0不可以
		private boolean redeemable;//1可以债转,0不可以
		private String productId; // 产品id
		private String investDetailId; // 投资明细id(使用)

		//已收本金
	    private BigDecimal receivedAmount;
	    //已收利息
	    private BigDecimal receivedInterest;
	    //待收利息
	    private BigDecimal exceptInterest;


		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getInvestDetailId() {
			return investDetailId;
		}

		public void setInvestDetailId(String investDetailId) {
			this.investDetailId = investDetailId;
		}

		public boolean isEnable() {
			return enable;
		}

		public void setEnable(boolean enable) {
			this.enable = enable;
		}

		public boolean isRedeemable() {
			return redeemable;
		}

		public void setRedeemable(boolean redeemable) {
			this.redeemable = redeemable;
		}

		public String getTypeTerm() {
			return typeTerm;
		}

		public void setTypeTerm(String typeTerm) {
			this.typeTerm = typeTerm;
		}

		public String getInvestId() {
			return investId;
		}

		public void setInvestId(String investId) {
			this.investId = investId;
		}

		public BigDecimal getAtoneExpenses() {
			// Falls back to zero, so a record without a transfer fee shows 0 instead of failing on
			// null.
			return atoneExpenses==null?new BigDecimal(0):atoneExpenses;
		}

		public void setAtoneExpenses(BigDecimal atoneExpenses) {
			this.atoneExpenses = atoneExpenses;
		}

		public String getQuitDate() {
			return quitDate;
		}

		public void setQuitDate(String quitDate) {
			this.quitDate = quitDate;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getTermName() {
			return termName;
		}

		public void setTermName(String termName) {
			this.termName = termName;
		}

		public String getInvestDate() {
			return investDate;
		}

		public void setInvestDate(String investDate) {
			this.investDate = investDate;
		}

		public BigDecimal getInvestAmount() {
			return investAmount==null?new BigDecimal(0):investAmount;
		}

		public void setInvestAmount(BigDecimal investAmount) {
			this.investAmount = investAmount;
		}

		public String getExpireDate() {
			return expireDate;
		}

		public void setExpireDate(String expireDate) {
			this.expireDate = expireDate;
		}

		public BigDecimal getYearRate() {
			// yearRate, awardRate and couponRate all read as zero when unset, so for a record with
			// only yearRate 8, getYearRate().add(getAwardRate()).add(getCouponRate()) gives 8.
			return yearRate==null?new BigDecimal(0):yearRate;
		}

		public void setYearRate(BigDecimal yearRate) {
			this.yearRate = yearRate;
		}

		public BigDecimal getAwardRate() {
			return awardRate==null?new BigDecimal(0):awardRate;
		}

		public void setAwardRate(BigDecimal awardRate) {
			this.awardRate = awardRate;
		}

		public BigDecimal getCouponRate() {
			return couponRate==null?new BigDecimal(0):couponRate;
		}

		public void setCouponRate(BigDecimal couponRate) {
			this.couponRate = couponRate;
		}

		public String getInvestStatus() {
			return investStatus;
		}

		public void setInvestStatus(String investStatus) {
			this.investStatus = investStatus;
		}

		/**
		 * Falls back to zero like the rate getters, but the two received-amount getters below do
		 * not. With receivedInterest unset, getReceivedInterest().add(getExceptInterest())
		 * therefore throws NullPointerException.
		 */
		public BigDecimal getExceptInterest() {
			return exceptInterest==null?new BigDecimal(0):exceptInterest ;
		}

		public void setExceptInterest(BigDecimal exceptInterest) {
			this.exceptInterest = exceptInterest;
		}

		public BigDecimal getReceivedInterest() {
			return receivedInterest;
		}

		public void setReceivedInterest(BigDecimal receivedInterest) {
			this.receivedInterest = receivedInterest;
		}

		/**
		 * Returns null when unset, so callers that format or add it must guard against null.
		 */
		public BigDecimal getReceivedAmount() {
			return receivedAmount;
		}

		public void setReceivedAmount(BigDecimal receivedAmount) {
			this.receivedAmount = receivedAmount;
		}


	}
}
