/*
 * Asks the server to send an email-change message by posting the customer id with the old and new
 * addresses.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class SendUpdateEmailRequest extends BaseRequest {

	private String custId;

	private String oldEmail;

	private String newEmail;

	public SendUpdateEmailRequest(String custId, String oldEmail,
			String newEmail) {
		this.custId = custId;
		this.oldEmail = oldEmail;
		this.newEmail = newEmail;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_sendUpdateEmail.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		// Field names differ from the wire keys: oldEmail goes out as targetAddressOld and
		// newEmail as targetAddress.
		params.put("targetAddressOld", oldEmail);
		params.put("targetAddress", newEmail);

	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
