/*
 * Submits a regular repayment to Url_normalRepayment via POST with the user ID, repayment plan ID
 * and total amount, all Strings passed through unchanged.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   正常还款
 */
public class NormalRepaymentRequest extends BaseRequest{
	
	private String userId;
	private String replaymentPlanId;
	private String repaymentTotalAmount;
	
	public NormalRepaymentRequest(String userId, String replaymentPlanId,
			String repaymentTotalAmount) {
		super();
		this.userId = userId;
		this.repaymentTotalAmount = repaymentTotalAmount;
		this.replaymentPlanId = replaymentPlanId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_normalRepayment.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("userId", userId);
		// The key is spelled replaymentPlanId, like the field. The amount stays a String, so its
		// number format is whatever the caller supplied.
		map.put("replaymentPlanId", replaymentPlanId);
		map.put("repaymentTotalAmount", repaymentTotalAmount);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
