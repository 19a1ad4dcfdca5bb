/*
 * Fetches recommended projects for a customer from Url_findHotRecommendProject via POST. Along
 * with the customer ID it sends client details: the fixed source "Android", the device ID, the app
 * version and the channel name.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   获取热门推荐数据
 */
public class HotRecommendRequest extends BaseRequest{
	
	private String custId;
	
	public HotRecommendRequest(String custId){
		this.custId = custId;
	}
	
	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_findHotRecommendProject.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("appSource", "Android");
		// The device ID and channel name are looked up through the application singleton when
		// fillParams runs, so ShanlinBaoApplication.getInstance() must return a live instance at
		// that point.
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("meVersion", DeviceUtil.getAppVersion());
		map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
