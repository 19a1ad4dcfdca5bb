/*
 * Applies to withdraw a term investment by posting the customer id, investment id and encrypted
 * trade password. Each time params are filled, it gathers the device id, app version and channel
 * name from the application context and adds a fixed source tag.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TermWithdrawRequest extends BaseRequest {

	private String custId;

	private String investId;

	private String tradePassword;

	public TermWithdrawRequest(String custId, String investId,
			String tradePassword) {
		this.custId = custId;
		this.investId = investId;
		this.tradePassword = tradePassword;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_termWithdrawApply.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("appSource", "Android");
		params.put("custId", custId);
		params.put("investId", investId);
		// The raw trade password is kept in the field; only its encrypted form is placed in the
		// map.
		params.put("tradePassword", EncryptUtil.encrypt(tradePassword));
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}
}
