/*
 * Logs in by POSTing a mobile number and password to Url_Login. It also sends client details: the
 * fixed source "Android", plus the device ID, app version and channel name taken from the
 * application context.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   登录
 */
public class LoginRequest extends BaseRequest{
	
	/**
	 * 手机号mobile
	 */
	private String mobile;
	/**
	 * 密码loginPassword
	 */
	private String loginPassword;
	
	public LoginRequest(String mobile, String loginPassword){
		this.mobile = mobile;
		this.loginPassword = loginPassword;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_Login.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("mobile", mobile);
		// Both credentials are put exactly as the constructor received them; any transformation
		// must happen before construction.
		map.put("loginPassword", loginPassword);
		map.put("appSource", "Android");
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("meVersion", DeviceUtil.getAppVersion());
		map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
