/*
 * Asks Url_queryInviteDataAuto, via POST, for data on the users a customer has invited at a given
 * spread level, paged by start and length.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   查询邀请用户相关数据
 */
public class InviteDataRequest extends BaseRequest{

	private String custId;
	private String spreadLevel;
	private String start;
	private String length;

	public InviteDataRequest(String custId, String spreadLevel, String start, String length){
		this.custId = custId;
		this.spreadLevel = spreadLevel;
		this.start = start;
		this.length = length;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_queryInviteDataAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("spreadLevel", spreadLevel);
		// start and length are already Strings here, so the caller must supply numeric text such
		// as "0" and "20".
		map.put("start", start);
		map.put("length", length);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
