/*
 * Posts a customer id to the invest-list endpoint together with client identification. That is a
 * fixed source plus the device id, app version and channel name, looked up from the application
 * when parameters are filled.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class InvestListRequest2 extends BaseRequest {

    private String custId;

    public InvestListRequest2(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findInvestList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        // "Android" is sent with a capital A here, while ActivityRequest, AppGuideRequest and
        // AppStartRequest send lowercase "android".
        map.put("appSource", "Android");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
