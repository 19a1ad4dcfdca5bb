/*
 * Posts a customer id to the real-name count endpoint. The id is the only state and the only form
 * parameter.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RealNameCountRequest extends BaseRequest {
private String custId;
	
	public RealNameCountRequest(String custId){
		this.custId = custId;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_realNameCount.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
	}

	/**
	 * No headers are added here.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
