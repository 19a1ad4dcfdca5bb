/*
 * Sends a continue-investment request to Url_keepJoinProject by POST, carrying the product ID,
 * amount, customer ID and an invest detail ID.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   继续投资
 */
public class KeepJoinRequest extends BaseRequest{
	
	private String productId;
	private String investAmount;
	private String custId;
	private String investDetailId;
	
	public KeepJoinRequest(String productId, String investAmount,
			String custId, String investDetailId) {
		super();
		this.productId = productId;
		this.investAmount = investAmount;
		this.custId = custId;
		this.investDetailId = investDetailId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_keepJoinProject.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// Unlike the join requests above, this one adds no source, device ID, version or channel;
		// only the four stored values are sent.
		map.put("custId", custId);
		map.put("investAmount", investAmount);
		map.put("productId", productId);
		map.put("investDetailId", investDetailId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
