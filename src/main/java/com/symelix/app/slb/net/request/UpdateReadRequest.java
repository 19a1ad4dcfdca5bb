/*
 * Updates a message's read status through Url_updateIsRead by POSTing the customer ID and the
 * message id.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   修改消息是否阅读
 */
public class UpdateReadRequest extends BaseRequest{

	private String id;
	private String custId;

	/**
	 * The arguments come customer first, then message id, which is the reverse of the field order;
	 * swapping them still compiles but sends the wrong values.
	 */
	public UpdateReadRequest(String custId, String id){
		this.id = id;
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_updateIsRead.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("id", id);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
