/*
 * Describes the POST for the app-guide query and needs no caller input. fillParams sends a fixed
 * "android" source and the published-status filter. It also sends the device id, app version and
 * channel name, all resolved when parameters are filled, and leaves the header map untouched.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class AppGuideRequest extends BaseRequest {

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryAppGuideAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("appSource", "android");
        // The Chinese literal means "published". It is sent exactly as written as the bannerStatus
        // filter value.
        map.put("bannerStatus", "已发布");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
