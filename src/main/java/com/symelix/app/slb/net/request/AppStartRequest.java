/*
 * Describes the POST for the app-start query and takes no constructor arguments. Every parameter
 * is either a literal or is read from the running application when fillParams is called.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class AppStartRequest extends BaseRequest {

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryAppStartAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("appSource", "android");
        map.put("bannerStatus", "已发布");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        // The channel name comes from PlatformUtil, using the same application context as the
        // device id lookup.
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
