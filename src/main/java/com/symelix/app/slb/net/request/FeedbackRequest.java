/*
 * Sends feedback text for a customer as a POST to the save-feedback endpoint. Constructor values
 * are stored and later written verbatim under the keys custId and sendContent.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class FeedbackRequest extends BaseRequest{
	private String custId;
	private String sendContent;
	
	public FeedbackRequest(String custId,String sendContent){
		this.custId=custId;
		this.sendContent=sendContent;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_saveFeedback.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId",custId);
		params.put("sendContent",sendContent);
	}

	/**
	 * Adds no headers of its own.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
