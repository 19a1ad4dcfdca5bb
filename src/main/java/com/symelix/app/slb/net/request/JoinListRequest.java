/*
 * Fetches join records, choosing between two endpoints and two paging styles by product type. For
 * the "定期宝" product it POSTs to Url_joinListInfo with id, pageNum, pageSize and termName. For any
 * other type it POSTs to Url_JoinListInfo with start and length.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   加入记录
 */
public class JoinListRequest extends BaseRequest{
	
	private int pageNum;
	private int pageSize;
	private String productType;
	private String id;
	private String termName;
	
	public JoinListRequest(int pageNum, int pageSize, String productType,
			String id, String termName) {
		super();
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.productType = productType;
		this.id = id;
		this.termName = termName;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		// productType must not be null, because equals is called on it here and again in
		// fillParams.
		if(productType.equals("定期宝")){
			return ApiUrl.Url_joinListInfo.getUrl();
		}
		return ApiUrl.Url_JoinListInfo.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("productType", productType);
		if(productType.equals("定期宝")){
			map.put("id", id);
			map.put("pageNum", String.valueOf(pageNum));
			map.put("pageSize", String.valueOf(pageSize));
			map.put("termName", termName);
		}else{
			map.put("start", String.valueOf(pageNum));
			map.put("length", String.valueOf(pageSize));
		}
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
