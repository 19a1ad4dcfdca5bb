/*
 * Requests one page of the investment list from Url_investListAll by POST, filtered by type name
 * and, when a user is logged in, tied to that customer.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   查询投资列表
 */
public class InvestListRequest extends BaseRequest{
	
	private int pageNum;
	private int pageSize;
	private String typeName;
	
	public InvestListRequest(int pageNum, int pageSize, String typeName){
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.typeName = typeName;	
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_investListAll.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// Unlike the purchase-detail request, custId is left out entirely when no user info
		// exists, rather than being sent empty.
		if(ShanlinBaoApplication.getInstance().getUserInfo()!= null){
			map.put("custId", ShanlinBaoApplication.getInstance().getUserInfo().getId());
		}
		map.put("pageNum", String.valueOf(pageNum));
		map.put("pageSize", String.valueOf(pageSize));
		map.put("typeName", typeName);	
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
