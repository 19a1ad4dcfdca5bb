/*
 * Looks up bank branches by bank name, city id and branch name with a POST to the branch-search
 * endpoint. The three constructor arguments are passed through unchanged as string parameters.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class FindBankBranchRequest extends BaseRequest {
	private String bankName;

	private String cityId;

	private String subBankName;

	public FindBankBranchRequest(String bankName, String cityId,
			String subBankName) {

		this.bankName = bankName;
		this.cityId = cityId;
		this.subBankName = subBankName;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_findByCityIdAndBankNameAuto.getUrl();
	}

	/**
	 * Keys match the field names one to one, and no value is checked or trimmed here.
	 */
	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("bankName", bankName);
		params.put("cityId", cityId);
		params.put("subBankName", subBankName);

	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
