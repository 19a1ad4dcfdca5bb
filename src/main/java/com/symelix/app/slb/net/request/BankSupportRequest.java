/*
 * Builds a POST to the bank-support query endpoint. It sends the customer id and a type string as
 * form parameters; both are stored at construction and copied unchanged into the parameter map.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class BankSupportRequest extends BaseRequest {
	private String custId;
	private String type;

	public BankSupportRequest(String custId, String type) {
		this.custId = custId;
		this.type = type;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_queryBankSupport.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("type", type);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
