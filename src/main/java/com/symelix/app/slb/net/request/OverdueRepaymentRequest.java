/*
 * Submits an overdue repayment to Url_overdueRepayment via POST, sending the same three keys as
 * the normal repayment: user ID, plan ID and total amount.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   逾期还款
 */
public class OverdueRepaymentRequest extends BaseRequest{
	
	private String userId;
	private String replaymentPlanId;
	private String repaymentTotalAmount;
	
	public OverdueRepaymentRequest(String userId, String replaymentPlanId,
			String repaymentTotalAmount) {
		super();
		this.userId = userId;
		// The fields are assigned in a different order from the parameters, but each value lands
		// in its own field, so the sent map is unaffected.
		this.repaymentTotalAmount = repaymentTotalAmount;
		this.replaymentPlanId = replaymentPlanId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_overdueRepayment.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("userId", userId);
		map.put("replaymentPlanId", replaymentPlanId);
		map.put("repaymentTotalAmount", repaymentTotalAmount);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
