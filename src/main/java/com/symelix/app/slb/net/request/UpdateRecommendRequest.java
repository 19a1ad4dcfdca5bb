/*
 * Updates a customer's recommendation-qualification status at Url_putRecommend by POST. It sends
 * the customer ID and an operator IP address string supplied by the caller; the class does not
 * look the address up itself.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   修改推荐合格状态
 */
public class UpdateRecommendRequest extends BaseRequest{

	private String custId;
	private String operIpaddress;

	public UpdateRecommendRequest(String custId, String operIpaddress){
		this.custId = custId;
		this.operIpaddress = operIpaddress;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_putRecommend.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("operIpaddress", operIpaddress);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
