/*
 * Builds a POST to the Url_hasAlreadyJoinActivityAuto endpoint that asks whether an activity has
 * already been joined, sending the device ID and a caller-given interface type.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   判断当前活动用户是否已加入
 */
public class ActivityJoinCheckRequest extends BaseRequest{

	private String interfaceType;

	public ActivityJoinCheckRequest(String interfaceType){
		this.interfaceType = interfaceType;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_hasAlreadyJoinActivityAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// The device ID is read from the application context each time parameters are filled and
		// is not stored in a field, so it always comes from the running device.
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("interfaceType", interfaceType);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
