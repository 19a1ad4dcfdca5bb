/*
 * Posts a single trade code to the app sync-auth endpoint. The code is stored at construction and
 * sent unchanged as tradeCode, with no headers added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TradeCodeAuthRequest extends BaseRequest {
	private String tradeCode;

	public TradeCodeAuthRequest(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_appSynAuth.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("tradeCode",tradeCode);
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
