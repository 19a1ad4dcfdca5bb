/*
 * Queries the payment list for one account flow of a customer with a POST. The two identifiers
 * given at construction are sent unchanged under custId and accountFlowId.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class PaymentListRequest extends BaseRequest{
	private String custId;
	private String accountFlowId;
	
	public PaymentListRequest(String custId,String accountFlowId){
		this.custId=custId;
		this.accountFlowId=accountFlowId;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_queryPaymentListAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId",custId);
		params.put("accountFlowId",accountFlowId);
	}

	/**
	 * No extra headers.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
