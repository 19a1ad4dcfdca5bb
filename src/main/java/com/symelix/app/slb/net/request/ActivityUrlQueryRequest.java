/*
 * Describes a POST to the Url_queryActivityUrlAuto endpoint whose single parameter is the banner
 * type stored by the constructor; the value goes out unchanged and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   按banner类型查询活动地址
 */
public class ActivityUrlQueryRequest extends BaseRequest{

	private String bannerType;

	public ActivityUrlQueryRequest(String bannerType){
		this.bannerType = bannerType;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_queryActivityUrlAuto.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		map.put("bannerType", bannerType);
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {

	}
}
