/*
 * Builds the POST request for the activity query. The constructor keeps a customer id, and
 * fillParams writes it next to a fixed lowercase "android" source, a published-status filter and
 * device details. fillHeaders adds nothing, so only form parameters are supplied.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ActivityRequest extends BaseRequest {

    private String custId;

    public ActivityRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryActivity.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        map.put("appSource", "android");
        map.put("bannerStatus", "已发布");
        // The device id, version and channel are looked up each time fillParams runs, not at
        // construction. ShanlinBaoApplication's instance must therefore exist by then.
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
