/*
 * Models one page of a bond listing, with iTotalDisplayRecords carrying a record count next to the
 * data list of BondListData rows. Each row holds loan identifiers, amounts, dates kept as plain
 * strings, a rate, term counts and holding details, and keeps a reference to the response it was
 * built with. On a row, only the three BigDecimal getters replace null with zero. Strings come
 * back as stored, possibly null, and the int fields default to 0.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

public class BondHuoqiBaoResponse extends BaseHttpResponse {
	
	/**
	 * Held apart from data, and nothing in this class keeps it equal to data.size(), so read it as
	 * a total and the list as what is present.
	 */
	private int iTotalDisplayRecords;

	private List<BondListData> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<BondListData> getData() {
		// Returns the list as held, which is null until setData is called, so iterate only after a
		// null check.
		return data;
	}

	public void setData(List<BondListData> data) {
		this.data = data;
	}

	public static class BondListData{
		/**
		 * Final reference fixed by the constructor, so each row is bound to one response and
		 * cannot be pointed at another later.
		 */
		final BondHuoqiBaoResponse response;

		/**
		 * Declaring this constructor removes the implicit no-argument one, so every row must be
		 * created with a BondHuoqiBaoResponse argument.
		 */
		public BondListData(final BondHuoqiBaoResponse response) {
			super();
			this.response = response;
		}
		private String id;
		private String loanCode;
		private String debtSourceCode;
		private String productCode;
		private String custName;
		private BigDecimal loanAmount;
		/**
		 * Kept as text rather than a number, so callers parse it themselves; unlike loanAmount, it
		 * has no zero fallback.
		 */
		private String currentValue;
		private int loanTerm;
		/**
		 * These date fields are plain strings, with no parsing or format check anywhere in this
		 * class.
		 */
		private String repaymentDay;
		private String grantDate ;
		private String importDate;
		private String creditRightStatus;
		private BigDecimal yearRate ;
		private String allotDate;
		private int alreadyPaymentTerm;
		private BigDecimal holdAmount;
		private String holdScale;
		private String assetTypeCode;
		private String ROWNUM_;



		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}

		public String getLoanCode() {
			return loanCode;
		}
		public void setLoanCode(String loanCode) {
			this.loanCode = loanCode;
		}

		public String getDebtSourceCode() {
			return debtSourceCode;
		}
		public void setDebtSourceCode(String debtSourceCode) {
			this.debtSourceCode = debtSourceCode;
		}

		public String getProductCode() {
			return productCode;
		}
		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public String getCustName() {
			return custName;
		}
		public void setCustName(String custName) {
			this.custName = custName;
		}

		public BigDecimal getLoanAmount() {
			// Returns a new zero when unset, so callers cannot tell a missing loan amount from a
			// real zero.
			return loanAmount == null ? new BigDecimal(0) : loanAmount;
		}
		public void setLoanAmount(BigDecimal loanAmount) {
			this.loanAmount = loanAmount;
		}

		public String getCurrentValue() {
			return currentValue;
		}
		public void setCurrentValue(String currentValue) {
			this.currentValue = currentValue;
		}

		public int getLoanTerm() {
			return loanTerm;
		}
		public void setLoanTerm(int loanTerm) {
			this.loanTerm = loanTerm;
		}

		public String getRepaymentDay() {
			return repaymentDay;
		}
		public void setRepaymentDay(String repaymentDay) {
			this.repaymentDay = repaymentDay;
		}

		public String getGrantDate() {
			return grantDate;
		}
		public void setGrantDate(String grantDate) {
			this.grantDate = grantDate;
		}

		public String getImportDate() {
			return importDate;
		}
		public void setImportDate(String importDate) {
			this.importDate = importDate;
		}
		/**
		 * 债权状态
		 * @return
		 */
		public String getCreditRightStatus() {
			return creditRightStatus;
		}
		public void setCreditRightStatus(String creditRightStatus) {
			this.creditRightStatus = creditRightStatus;
		}

		public BigDecimal getYearRate() {
			return yearRate == null ? new BigDecimal(0) : yearRate;
		}
		public void setYearRate(BigDecimal yearRate) {
			this.yearRate = yearRate;
		}

		public String getAllotDate() {
			return allotDate;
		}
		public void setAllotDate(String allotDate) {
			this.allotDate = allotDate;
		}

		public int getAlreadyPaymentTerm() {
			return alreadyPaymentTerm;
		}
		public void setAlreadyPaymentTerm(int alreadyPaymentTerm) {
			this.alreadyPaymentTerm = alreadyPaymentTerm;
		}

		public BigDecimal getHoldAmount() {
			return holdAmount == null ? new BigDecimal(0) : holdAmount;
		}
		public void setHoldAmount(BigDecimal holdAmount) {
			this.holdAmount = holdAmount;
		}

		public String getHoldScale() {
			return holdScale;
		}
		public void setHoldScale(String holdScale) {
			this.holdScale = holdScale;
		}

		public String getROWNUM_() {
			return ROWNUM_;
		}
		public void setROWNUM_(String rOWNUM_) {
			// The parameter differs from the field only in case, so the field is assigned
			// directly, without this.
			ROWNUM_ = rOWNUM_;
		}
		/**
		 * 转让债权类型
		 * @return
		 */
		public String getAssetTypeCode() {
			return assetTypeCode;
		}
		public void setAssetTypeCode(String assetTypeCode) {
			this.assetTypeCode = assetTypeCode;
		}

	
		
		}
}
