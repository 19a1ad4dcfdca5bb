/*
 * Asks Url_hasPermissionToSelfUnbindCardAuto, via POST, whether the given customer may unbind a
 * card themselves; the only parameter is the customer ID, and no headers are set.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   判断客户是否有权限自助解绑
 */
public class UnbindCardPermissionRequest extends BaseRequest{

	private String custId;

	public UnbindCardPermissionRequest(String custId){
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_hasPermissionToSelfUnbindCardAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
