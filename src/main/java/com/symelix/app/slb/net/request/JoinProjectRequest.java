/*
 * Submits an investment in a project to Url_joinProject via POST. It sends the customer, project,
 * amount, an optional activity ID and the rewardSharp flag, plus client details: the fixed source
 * "Android", the device ID, the app version and the channel name.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   提交投资项目
 */
public class JoinProjectRequest extends BaseRequest{
	
	private String custId;
	private String projectId;
	private String tradeAmount;
	private String activityId;
	/**
	 * Sent as text under the key rewardSharp; this class does not interpret its value.
	 */
	private String rewardSharp;//是否同意使用杉币
	
	public JoinProjectRequest(String custId, String projectId,
			String tradeAmount, String activityId, String rewardSharp) {
		super();
		this.custId = custId;
		this.projectId = projectId;
		this.tradeAmount = tradeAmount;
		this.activityId = activityId;
		this.rewardSharp = rewardSharp;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_joinProject.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("custId", custId);
		map.put("projectId", projectId);
		map.put("tradeAmount", tradeAmount);
		map.put("appSource", "Android");
		map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
		map.put("meVersion", DeviceUtil.getAppVersion());
		map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
		// The activity ID goes out under the key custActivityId, and only when StringUtil.isEmpty
		// returns false for it; otherwise the key is absent.
		if(!StringUtil.isEmpty(activityId)){
			map.put("custActivityId", activityId);
		}
		// rewardSharp is put every time, after the optional activity key.
		map.put("rewardSharp", rewardSharp);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
