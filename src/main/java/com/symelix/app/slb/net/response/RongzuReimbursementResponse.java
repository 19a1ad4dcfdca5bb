/*
 * Holds one batch of repayment entries for a user: a total count and a list of the inner
 * RongzuReimbursement type. Each entry keeps its term, expected date and status as strings, and
 * six money amounts as BigDecimal. Every amount getter replaces null with a new zero, so callers
 * can add or compare amounts without null checks, but the string getters may still return null.
 * Nothing here relates the amounts to each other; for example, principal plus interest is never
 * checked against the total.
 */
package com.symelix.app.slb.net.response;

import java.math.BigDecimal;
import java.util.List;

//用户融资宝回款信息的实体类
public class RongzuReimbursementResponse extends BaseHttpResponse {
	/**
	 * This count is set on its own and is never checked against data.size(), so a count of 12 can
	 * sit beside a list of 10 entries.
	 */
	private int iTotalDisplayRecords;
	private List<RongzuReimbursement> data;

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<RongzuReimbursement> getData() {
		return data;
	}

	public void setData(List<RongzuReimbursement> data) {
		this.data = data;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to an enclosing
	 * RongzuReimbursementResponse.
	 */
	public class RongzuReimbursement {
		private String currentTerm;
		private String expectRepaymentDate;
		private BigDecimal repaymentTotalAmount;
		private BigDecimal termAlreadyRepayAmount;
		private BigDecimal repaymentInterest;
		private BigDecimal repaymentPrincipal;
		private BigDecimal couponAmount;
		private BigDecimal awardIncome;
		private String repaymentStatus;

		public BigDecimal getCouponAmount() {

			return couponAmount == null ? new BigDecimal(0) : couponAmount;
		}

		public void setCouponAmount(BigDecimal couponAmount) {
			this.couponAmount = couponAmount;
		}

		public String getCurrentTerm() {
			return currentTerm;
		}

		public void setCurrentTerm(String currentTerm) {
			this.currentTerm = currentTerm;
		}

		public String getExpectRepaymentDate() {
			return expectRepaymentDate;
		}

		public void setExpectRepaymentDate(String expectRepaymentDate) {
			this.expectRepaymentDate = expectRepaymentDate;
		}

		public BigDecimal getRepaymentTotalAmount() {
			// The default zero has scale 0, so BigDecimal.equals against a value such as 0.00
			// returns false; use compareTo when testing for zero.
			return repaymentTotalAmount == null ? new BigDecimal(0)
					: repaymentTotalAmount;
		}

		public void setRepaymentTotalAmount(BigDecimal repaymentTotalAmount) {
			this.repaymentTotalAmount = repaymentTotalAmount;
		}

		public BigDecimal getTermAlreadyRepayAmount() {
			return termAlreadyRepayAmount == null ? new BigDecimal(0)
					: termAlreadyRepayAmount;
		}

		public void setTermAlreadyRepayAmount(BigDecimal termAlreadyRepayAmount) {
			this.termAlreadyRepayAmount = termAlreadyRepayAmount;
		}

		public BigDecimal getRepaymentInterest() {
			return repaymentInterest == null ? new BigDecimal(0)
					: repaymentInterest;
		}

		public void setRepaymentInterest(BigDecimal repaymentInterest) {
			this.repaymentInterest = repaymentInterest;
		}

		public BigDecimal getRepaymentPrincipal() {
			return repaymentPrincipal == null ? new BigDecimal(0)
					: repaymentPrincipal;
		}

		public void setRepaymentPrincipal(BigDecimal repaymentPrincipal) {
			this.repaymentPrincipal = repaymentPrincipal;
		}

		public String getRepaymentStatus() {
			return repaymentStatus;
		}

		public void setRepaymentStatus(String repaymentStatus) {
			this.repaymentStatus = repaymentStatus;
		}

		public BigDecimal getAwardIncome() {
			return awardIncome == null ? new BigDecimal(0) : awardIncome;
		}

		public void setAwardIncome(BigDecimal awardIncome) {
			this.awardIncome = awardIncome;
		}

	}

}
