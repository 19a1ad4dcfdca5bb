/*
 * Requests detail for one fixed-term holding from Url_fixedInvestDetail by POST, sending the two
 * identifiers id and investId exactly as the constructor received them.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   定期宝详情
 */
public class FixedInvestDetailRequest extends BaseRequest{
	
	private String id;
	private String investId;
	
	public FixedInvestDetailRequest(String id, String investId) {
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
		return ApiUrl.Url_fixedInvestDetail.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// No check is made on either identifier before it is put.
		map.put("id", id);
		map.put("investId", investId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
