/*
 * Builds the banner query POST. Unlike the guide and start requests, the caller supplies appSource
 * and channelNo here. The published-status filter, device id and app version are filled in by this
 * class.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class BannerRequest extends BaseRequest {

    private String appSource;
    private String channelNo;

    public BannerRequest(String appSource, String channelNo) {
        this.appSource = appSource;
        this.channelNo = channelNo;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_QueryBanner.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        // Caller values go in as given, with no default or null check. Passing "android" and the
        // channel name gives what other requests fill in on their own.
        map.put("appSource", appSource);
        map.put("bannerStatus", "已发布");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", channelNo);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
