/*
 * Records a login for one customer with a POST to the login-log endpoint. Its only form parameter
 * is the customer id given at construction.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class LoginLogRequest extends BaseRequest {

	private String custId;

	public LoginLogRequest(String custId) {
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_recordLoginLogAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
	}

	/**
	 * Adds no headers.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
