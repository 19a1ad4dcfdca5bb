/*
 * Checks a customer's recommendation-qualification flag through Url_recommendFalg, POSTing only
 * the customer ID stored at construction with no check on it and no headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   判断用户推荐合格状态
 */
public class RecommendFlagRequest extends BaseRequest{

	private String custId;

	public RecommendFlagRequest(String custId){
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_recommendFalg.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
