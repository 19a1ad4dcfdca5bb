/*
 * Requests one page of messages for a given customer from the message-page endpoint, using a start
 * offset and a page length. It shares that endpoint with MessagePageRequest and differs only by
 * adding custId.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MessagePageByCustRequest extends BaseRequest{
	private int start;
	private int length;
	private String custId;
	
	public MessagePageByCustRequest(String custId,int start,int length){
		this.start=start;
		this.length=length;
		this.custId = custId;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_findMessagePage.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		// The ints go out as decimal text, so start 20 and length 10 become "20" and "10".
		params.put("start",String.valueOf(start));
		params.put("length", String.valueOf(length));
		params.put("custId", custId);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
