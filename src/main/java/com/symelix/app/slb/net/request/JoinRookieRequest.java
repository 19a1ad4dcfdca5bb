/*
 * Submits an investment to Url_joinRookieBao by POST with the customer ID and trade amount. It
 * also sends the fixed source "Android", plus the device ID, app version and channel name, all
 * read when parameters are filled.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   提交新手宝投资
 */
public class JoinRookieRequest extends BaseRequest{
	
	private String tradeAmount;
	private String custId;
	
	public JoinRookieRequest(String tradeAmount, String custId){
		this.tradeAmount = tradeAmount;
		this.custId = custId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_joinRookieBao.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		// The amount is a String passed through unchanged, so its formatting, such as decimal
		// places, is left to the caller.
		map.put("tradeAmount", tradeAmount);
		map.put("appSource", "Android");
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("meVersion", DeviceUtil.getAppVersion());
		map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
