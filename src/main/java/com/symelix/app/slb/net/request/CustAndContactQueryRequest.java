/*
 * POSTs a single customer ID to Url_getCustAndContactCustInfo to fetch that customer's extra
 * profile details. The ID is stored at construction and sent unchanged, and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   查询更多中的信息
 */
public class CustAndContactQueryRequest extends BaseRequest{
	/**
	 * 客户id
	 */
	private String custId;
	
	public CustAndContactQueryRequest(String custId){
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_getCustAndContactCustInfo.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
