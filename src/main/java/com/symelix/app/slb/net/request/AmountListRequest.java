/*
 * Asks the Url_expAmountAndList endpoint, by POST, for one customer's data in a window given by
 * start and length.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   获取某个客户的红包数量、红包列表以及提升券数量、提升券列表信息
 */
public class AmountListRequest extends BaseRequest{

	private String custId;
	private int start;
	private int length;

	public AmountListRequest(String custId, int start, int length){
		this.custId = custId;
		this.start = start;
		this.length = length;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_expAmountAndList.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		// The int values are sent as decimal strings, so start 0 and length 10 go out as "0" and
		// "10".
		map.put("start", String.valueOf(start));
		map.put("length", String.valueOf(length));
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
