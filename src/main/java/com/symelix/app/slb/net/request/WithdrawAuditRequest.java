/*
 * Applies for a cash withdrawal to a bound card. It posts the customer id, amount, encrypted
 * withdraw password, bank id, and the card's opening province, city and branch name. Each time
 * params are filled, it adds a fixed source tag plus the device id, app version and channel name
 * read from the application context.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class WithdrawAuditRequest extends BaseRequest {
	
	private String custId;

	private String amount;

	private String withdrawPsd;

	private String bankId;

	private String openProvince;

	private String openCity;

	private String subBranchName;

	/**
	 * All seven arguments are strings, so callers must keep this exact order; a swap such as city
	 * for province would go unnoticed by the compiler.
	 */
	public WithdrawAuditRequest(String custId, String amount,
			String withdrawPsd, String bankId, String openProvince,
			String openCity, String subBranchName) {
		this.custId = custId;
		this.amount = amount;
		this.withdrawPsd = withdrawPsd;
		this.bankId = bankId;
		this.openProvince = openProvince;
		this.openCity = openCity;
		this.subBranchName = subBranchName;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_withdrawalCashAuditAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		params.put("amount", amount);
		// Only the encrypted password goes into the map.
		params.put("withdrawPsd", EncryptUtil.encrypt(withdrawPsd));
		params.put("bankId", bankId);
		params.put("openProvince", openProvince);
		params.put("openCity", openCity);
		params.put("subBranchName", subBranchName);
		params.put("appSource", "Android");
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
