/*
 * Builds a registration POST from a mobile number, verification code, login password and optional
 * invite code. At fill time it encrypts the password and adds fixed message-type and customer-type
 * labels, the device id, app version, channel name and a source tag.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.EncryptUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RegisterRequest extends BaseRequest {
	private String mobile;

	private String verifyCode;

	private String loginPassword;

	private String inviteCode;

	public RegisterRequest(String mobile, String verifyCode,
			String loginPassword, String inviteCode) {
		this.mobile = mobile;
		this.verifyCode = verifyCode;
		this.loginPassword = loginPassword;
		this.inviteCode = inviteCode;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_registerNewAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("mobile", mobile);
		// The key string is verityCode, not the field name; the value sent is the verifyCode
		// field.
		params.put("verityCode", verifyCode);
		params.put("loginPassword", EncryptUtil.encrypt(loginPassword));
		params.put("messageType", "注册");
		params.put("custType", "理财客户");
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("custSource", "Android");
		
		// The invite code is optional: when StringUtil.isEmpty reports it empty, the inviteCode
		// key is left out of the map entirely rather than sent blank.
		if (!StringUtil.isEmpty(inviteCode)) {
			params.put("inviteCode", inviteCode);
		}
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
