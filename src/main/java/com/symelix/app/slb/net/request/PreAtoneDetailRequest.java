/*
 * Looks up early-redemption detail from Url_preAtoneDetail by POST, sending id and investId as
 * given. Its parameters match those of the fixed-term detail request; only the endpoint differs,
 * and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   查询提前赎回的详情
 */
public class PreAtoneDetailRequest extends BaseRequest{
	
	private String id;
	private String investId;
	
	public PreAtoneDetailRequest(String id, String investId) {
		super();
		this.id = id;
		this.investId = investId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_preAtoneDetail.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("id", id);
		map.put("investId", investId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
