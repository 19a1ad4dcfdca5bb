/*
 * Reports an app access with no constructor state. Every parameter is computed when params are
 * filled: the device id and channel name from the application context, the app version, and a
 * fixed source tag.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Has only the implicit no-argument constructor.
 */
public class SaveAccessRequest extends BaseRequest{

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_SaveAccessAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("meVersion", DeviceUtil.getAppVersion());
		params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
		params.put("appSource", "Android");
	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {
		
	}

}
