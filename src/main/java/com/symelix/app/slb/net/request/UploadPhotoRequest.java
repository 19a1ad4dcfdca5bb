/*
 * Posts to the custom-photo upload endpoint with the customer id as its only form parameter; no
 * photo data or headers are added here.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class UploadPhotoRequest extends BaseRequest {
	private String custId;

	public UploadPhotoRequest(String custId) {
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_uploadCustomPhoto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);

	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
