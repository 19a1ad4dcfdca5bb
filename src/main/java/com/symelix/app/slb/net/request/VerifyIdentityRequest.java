/*
 * Submits a customer's name and credentials code, with the customer id, as a POST for identity
 * verification.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class VerifyIdentityRequest extends BaseRequest{
	private String custId;
	private String custName;
	private String credentialsCode;
	
	public VerifyIdentityRequest(String custId,String custName,String credentialsCode){
		this.custId = custId;
		this.custName = custName;
		this.credentialsCode = credentialsCode;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_verifyIdentification.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		// All three values go out unchanged; nothing here checks the credentials code format or
		// trims the name.
		params.put("custId", custId);
		params.put("custName", custName);
		params.put("credentialsCode", credentialsCode);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
