/*
 * Requests a page of a customer's messages from Url_messageListALL via POST; start and length
 * arrive as Strings and are sent exactly as given.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   查看消息列表
 */
public class MessageListRequest extends BaseRequest{

	private String custId;
	private String start;
	private String length;

	public MessageListRequest(String custId, String start, String length){
		this.custId = custId;
		this.start = start;
		this.length = length;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_messageListALL.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// No defaults are applied, so the caller must set all three values.
		map.put("custId", custId);
		map.put("start", start);
		map.put("length", length);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
