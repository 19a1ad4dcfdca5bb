/*
 * Changes a customer's login name by posting the customer id and the new name to the nickname
 * update endpoint. Both values are kept from construction and sent unchanged.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UpdateNickNameRequest extends BaseRequest{

	private String custId;
	
	private String newLoginName;
	
	public UpdateNickNameRequest(String custId,String newLoginName){
		this.custId = custId;
		this.newLoginName = newLoginName;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updateUserNickNameAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("newLoginName", newLoginName);
	}

	/**
	 * Adds no headers.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
