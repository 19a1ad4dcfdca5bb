/*
 * POSTs to Url_investStatisticsInfo for a customer's investment statistics, one page at a time,
 * narrowed by product type and status. All five constructor values are passed through.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   投资统计
 */
public class InvestStatisticsRequest extends BaseRequest{
	
	private String custId;
	private String productType;
	private int pageNum;
	private int pageSize;
	private String status;
	
	public InvestStatisticsRequest(String custId, String productType,
			int pageNum, int pageSize, String status) {
		super();
		this.custId = custId;
		this.productType = productType;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.status = status;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_investStatisticsInfo.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("productType", productType);
		// Only the page number and page size are converted from int to String; the other values go
		// in as given, so a null status is put into the map as null.
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize", String.valueOf(pageSize));
		map.put("status", status);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
