/*
 * Requests one page of messages by start offset and length from the message-page endpoint, without
 * any customer id.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MessagePageRequest extends BaseRequest{
	private int start;
	private int length;
	
	public MessagePageRequest(int start,int length){
		this.start=start;
		this.length=length;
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
		// Both ints are sent as decimal strings through String.valueOf, so 0 becomes "0".
		params.put("start",String.valueOf(start));
		params.put("length", String.valueOf(length));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
