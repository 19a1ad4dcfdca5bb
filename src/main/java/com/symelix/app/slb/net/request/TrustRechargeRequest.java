/*
 * Builds a recharge POST for a customer's bound card, sending the amount, card number, agreement
 * number, bank code and client IP. It also sends a fixed AUTH_PAY pay type, a source tag, and the
 * device id, app version and channel name read from the application context at fill time.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TrustRechargeRequest extends BaseRequest {
	private String custId;

	private String agreeNo;

	private String amount;

	private String cardNo;

	private String bankCode;

	private String ipAddress;

	private String remark;

	/**
	 * remark is the first argument, before custId. Since all seven are strings, callers must match
	 * this exact order; the compiler will not catch a swap.
	 */
	public TrustRechargeRequest(String remark, String custId, String agreeNo,
			String amount, String cardNo, String bankCode, String ipAddress) {
		this.custId = custId;
		this.agreeNo = agreeNo;
		this.amount = amount;
		this.cardNo = cardNo;
		this.bankCode = bankCode;
		this.ipAddress = ipAddress;
		this.remark = remark;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_trustRecharge.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("amount", amount);
		params.put("cardNo", cardNo);
		params.put("payType", "AUTH_PAY");
		params.put("agreeNo", agreeNo);
		params.put("bankCode", bankCode);
		params.put("ipAddress", ipAddress);
		// The source tag here is lower-case android, unlike the capitalised tag in other requests.
		params.put("appSource", "android");
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
