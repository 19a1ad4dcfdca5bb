/*
 * Builds a redeem POST carrying the customer, amount, trade password and redeem type, plus fixed
 * and device-derived fields. The password is encrypted when params are filled. Device id, app
 * version and channel name are read from the application instance's context at that moment, not at
 * construction.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * 赎回Request
 */
public class RedeemRequest extends BaseRequest {
	private String custId;
	private String tradeAmount;
	private String tradePassword;
	private String redeemType;

	public RedeemRequest(String custId, String tradeAmount,
			String tradePassword, String redeemType) {
		this.custId = custId;
		this.tradeAmount = tradeAmount;
		this.tradePassword = tradePassword;
		this.redeemType = redeemType;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_redeem.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("tradeAmount", tradeAmount);
		// Only the encrypted form of the trade password is put in the map; the raw value stays in
		// the field.
		params.put("tradePassword", EncryptUtil.encrypt(tradePassword));
		params.put("redeemType", redeemType);
		// Fixed source tag, capitalised as Android in this request.
		params.put("appSource", "Android");
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}
}
