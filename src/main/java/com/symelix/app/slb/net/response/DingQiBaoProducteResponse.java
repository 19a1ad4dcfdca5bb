package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged list response: a total record count plus the product rows.
 */
public class DingQiBaoProducteResponse extends BaseHttpResponse {
	

	private int iTotalDisplayRecords;

	private List<DingQiBaoProducte> data;

	/**
	 * @return the iTotalDisplayRecords
	 */
	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	/**
	 * @return the data
	 */
	public List<DingQiBaoProducte> getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(List<DingQiBaoProducte> data) {
		this.data = data;
	}

	/**
	 * @param iTotalDisplayRecords the iTotalDisplayRecords to set
	 */
	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	/**
	 * One product row in DingQiBaoProducteResponse. It keeps the response passed at construction;
	 * amount and rate getters return zero when the value is unset.
	 */
	public static class DingQiBaoProducte {
		final DingQiBaoProducteResponse response;

		/**
		 * @param response
		 */
		public DingQiBaoProducte(final DingQiBaoProducteResponse response) {
			super();
			this.response = response;
		}
		/**
		 * Int fields such as id, typeTerm and ROWNUM_ read as 0 when unset, so 0 cannot be told apart
		 * from absent.
		 */
		private int id;// "ID"
		private String productName; // "定期宝名称"
		private String productType; // "定期宝类型"
		private String productDesc; // "定期宝描述"
		private BigDecimal investMinAmount; // "投资最小金额"
		private BigDecimal increaseAmount; // "递增金额"
		private BigDecimal yearRate; // "年利率"
		private BigDecimal awardRate;
		private int typeTerm; // "定期期限"
		private BigDecimal useableAmount; // "可用金额"
		private String productCat;// 定期宝的产品路线
		private int ROWNUM_;
		/**
		 * @return the id
		 */
		public int getId() {
			return id;
		}
		/**
		 * @param id the id to set
		 */
		public void setId(int id) {
			this.id = id;
		}
		/**
		 * @return the productName
		 */
		public String getProductName() {
			return productName;
		}
		/**
		 * @param productName the productName to set
		 */
		public void setProductName(String productName) {
			this.productName = productName;
		}
		/**
		 * @return the productType
		 */
		public String getProductType() {
			return productType;
		}
		/**
		 * @param productType the productType to set
		 */
		public void setProductType(String productType) {
			this.productType = productType;
		}
		/**
		 * @return the productDesc
		 */
		public String getProductDesc() {
			return productDesc;
		}
		/**
		 * @param productDesc the productDesc to set
		 */
		public void setProductDesc(String productDesc) {
			this.productDesc = productDesc;
		}
		/**
		 * @return the investMinAmount
		 */
		public BigDecimal getInvestMinAmount() {
			// A new zero is returned while the field is null; the field itself is not changed.
			return investMinAmount == null ? new BigDecimal(0) : investMinAmount;
		}
		/**
		 * @param investMinAmount the investMinAmount to set
		 */
		public void setInvestMinAmount(BigDecimal investMinAmount) {
			this.investMinAmount = investMinAmount;
		}
		/**
		 * @return the increaseAmount
		 */
		public BigDecimal getIncreaseAmount() {
			return increaseAmount == null ? new BigDecimal(0) : increaseAmount;
		}
		/**
		 * @param increaseAmount the increaseAmount to set
		 */
		public void setIncreaseAmount(BigDecimal increaseAmount) {
			this.increaseAmount = increaseAmount;
		}
		/**
		 * @return the yearRate
		 */
		public BigDecimal getYearRate() {
			// A missing rate reads as 0.
			return yearRate == null ? new BigDecimal(0) : yearRate;
		}
		/**
		 * @param yearRate the yearRate to set
		 */
		public void setYearRate(BigDecimal yearRate) {
			this.yearRate = yearRate;
		}
		/**
		 * @return the awardRate
		 */
		public BigDecimal getAwardRate() {
			// Defaults to zero, so an unset award rate behaves like no award.
			return awardRate == null ? new BigDecimal(0) : awardRate;
		}
		/**
		 * @param awardRate the awardRate to set
		 */
		public void setAwardRate(BigDecimal awardRate) {
			this.awardRate = awardRate;
		}
		/**
		 * @return the typeTerm
		 */
		public int getTypeTerm() {
			return typeTerm;
		}
		/**
		 * @param typeTerm the typeTerm to set
		 */
		public void setTypeTerm(int typeTerm) {
			this.typeTerm = typeTerm;
		}
		/**
		 * @return the useableAmount
		 */
		public BigDecimal getUseableAmount() {
			// Null falls back to zero, so an unset amount reads as nothing available.
			return useableAmount == null ? new BigDecimal(0) : useableAmount;
		}
		/**
		 * @param useableAmount the useableAmount to set
		 */
		public void setUseableAmount(BigDecimal useableAmount) {
			this.useableAmount = useableAmount;
		}
		/**
		 * @return the productCat
		 */
		public String getProductCat() {
			// May return null; there is no default for this string.
			return productCat;
		}
		/**
		 * @param productCat the productCat to set
		 */
		public void setProductCat(String productCat) {
			this.productCat = productCat;
		}
		/**
		 * @return the rOWNUM_
		 */
		public int getROWNUM_() {
			return ROWNUM_;
		}
		/**
		 * @param rOWNUM_ the rOWNUM_ to set
		 */
		public void setROWNUM_(int rOWNUM_) {
			ROWNUM_ = rOWNUM_;
		}
	
	
	}
}
