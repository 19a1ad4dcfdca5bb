/*
 * Requests one page of a customer's commission records from Url_findCustCommissionList via POST,
 * filtered by product type.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   佣金记录
 */
public class CommissionListRequest extends BaseRequest{

	private String custId;
	private int pageNum;
	private int pageSize;
	private String productType;

	public CommissionListRequest(String custId, int pageNum, int pageSize, String productType){
		this.custId = custId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.productType = productType;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_findCustCommissionList.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// String.valueOf turns a null custId into the text "null", whereas productType below is
		// put as it stands, null included.
		map.put("custId", String.valueOf(custId));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize", String.valueOf(pageSize));
		map.put("productType", productType);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
