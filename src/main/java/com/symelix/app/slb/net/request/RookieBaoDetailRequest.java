/*
 * Posts a customer id to the RookieBao detail endpoint along with a fixed source. It also sends
 * the device id, app version and channel name, taken from the application at the moment parameters
 * are filled.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RookieBaoDetailRequest extends BaseRequest {

    private String custId;

    public RookieBaoDetailRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryRookieBAODetail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        // "Android" is capitalized here, as in InvestListRequest2. Requests such as
        // RealNameAuthThenRechargeRequest send lowercase "android".
        map.put("appSource", "Android");
        map.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        map.put("meVersion", DeviceUtil.getVersionName());
        map.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
