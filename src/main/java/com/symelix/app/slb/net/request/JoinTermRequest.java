/*
 * Submits a fixed-term investment to Url_joinTermBao by POST. It sends the customer ID, product
 * ID, trade amount and client details, and adds a customer activity ID only when one is given.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   提交定期宝投资
 */
public class JoinTermRequest extends BaseRequest{
	
	private String custId;
	private String productId;
	private String tradeAmount;
	private String activityId;
	
	public JoinTermRequest(String custId, String productId, String tradeAmount, String activityId){
		this.custId = custId;
		this.productId = productId;
		this.tradeAmount = tradeAmount;
		this.activityId = activityId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_joinTermBao.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("productId", productId);
		map.put("tradeAmount", tradeAmount);
		map.put("appSource", "Android");
		// The device ID and channel name come from the application singleton's context, so
		// ShanlinBaoApplication.getInstance() must return a live instance when parameters are
		// filled.
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("meVersion", DeviceUtil.getAppVersion());
		map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
		// When StringUtil.isEmpty is true for activityId, custActivityId is left out rather than
		// sent blank.
		if(!StringUtil.isEmpty(activityId)){
			map.put("custActivityId", activityId);
		}
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
