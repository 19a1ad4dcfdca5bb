/*
 * Fetches a page of the investable project list from Url_queryAllProjectListAuto via POST,
 * filtered by term, term unit and repayment method, and sent with the customer ID.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   我要投资--列表(包含更多里面的)
 */
public class ProjectListRequest extends BaseRequest{
	
	private int start;
	private int length;
	private String repaymentMethod;
	private String productTerm;
	private String termUnit;
	private String custId;
	
	public ProjectListRequest(String custId, int start, int length,
			String repaymentMethod, String productTerm, String termUnit) {
		super();
		this.start = start;
		this.length = length;
		this.repaymentMethod = repaymentMethod;
		this.productTerm = productTerm;
		this.termUnit = termUnit;
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_queryAllProjectListAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("start", String.valueOf(start));
		map.put("length", String.valueOf(length));
		// The term is passed through StringUtil.normalizeTerm before sending instead of going out
		// raw.
		map.put("productTerm", StringUtil.normalizeTerm(productTerm));
		map.put("custId", custId);
		map.put("termUnit", termUnit);
		// repaymentMethod must not be null. The literal "全部" leaves the repaymentMethod key out of
		// the map; any other value is sent as given.
		if(!repaymentMethod.equals("全部")){
			map.put("repaymentMethod", repaymentMethod);
		}
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
