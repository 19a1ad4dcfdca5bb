/*
 * Fetches a page of the recommend list for a customer with a POST, holding the paging values as
 * strings rather than ints.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RecommendListRequest extends BaseRequest {

	/**
	 * These fields are public, so callers can change them after construction, and whatever they
	 * hold when fillParams runs is what gets sent.
	 */
	public String custId;
	public String start;
	public String length;

	public RecommendListRequest(String custId, String start, String length) {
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
		return ApiUrl.Url_recommendList.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("start", start);
		params.put("length", length);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
