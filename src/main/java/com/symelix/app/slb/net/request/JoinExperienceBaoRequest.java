/*
 * POSTs an experience-product investment with customer id and amount, plus a source tag and device
 * and channel details, merged into the common parameters with no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *    体验宝投资
 */
public class JoinExperienceBaoRequest extends BaseRequest{

    private String tradeAmount;
    private String custId;

    public JoinExperienceBaoRequest(String custId,String tradeAmount) {
        this.custId = custId;
        this.tradeAmount = tradeAmount;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_joinExperienceBao.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("tradeAmount", tradeAmount);
        // Because fillParams runs after the common entries are set, these puts replace meId,
        // meVersion and channelNo with values read again from the same calls; investSource is
        // fixed to Android.
        params.put("investSource", "Android");
        params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        params.put("meVersion", DeviceUtil.getOsVersion());
        params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
