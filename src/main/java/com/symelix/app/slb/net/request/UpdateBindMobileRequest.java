/*
 * Changes the bound mobile number of the record identified by id, posting the new mobile and the
 * SMS code. All three constructor values are sent unchanged under matching keys.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UpdateBindMobileRequest extends BaseRequest {
	private String id;

	private String mobile;

	private String smsCode;

	public UpdateBindMobileRequest(String id, String mobile, String smsCode) {
		this.id = id;
		this.mobile = mobile;
		this.smsCode = smsCode;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updateBindMobile.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {

		params.put("id", id);
		params.put("mobile", mobile);
		params.put("smsCode", smsCode);
	}

	/**
	 * No headers added.
	 */
	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
