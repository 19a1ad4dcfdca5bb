/*
 * Marks one message as read for a customer with a POST.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UpdateIsReadRequest extends BaseRequest{
	private String id;
	private String custId;
	
	/**
	 * Takes custId first, then the message id.
	 */
	public UpdateIsReadRequest(String custId,String id){
		this.id = id;
		this.custId = custId;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updateIsRead.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("id", id);
		// Besides the two ids, a fixed message-type label is always sent, so every call carries
		// the same category label.
		params.put("messageType", "网站公告");
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
