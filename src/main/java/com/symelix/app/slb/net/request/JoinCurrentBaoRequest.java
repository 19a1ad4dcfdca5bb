/*
 * POSTs a current-product purchase with customer id and amount, and tags the trade with its
 * source, device and channel on top of the common parameters.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *     加入月月增利(活期宝)
 */
public class JoinCurrentBaoRequest extends BaseRequest{

    private String tradeAmount;
    private String custId;

    public JoinCurrentBaoRequest(String custId,String tradeAmount) {
        this.custId = custId;
        this.tradeAmount = tradeAmount;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_joinCurrentBao.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("tradeAmount", tradeAmount);
        // meId, meVersion and channelNo are already in the common parameters from the same
        // DeviceUtil and PlatformUtil calls, so these lines read them again and overwrite those
        // entries; investSource is added only here.
        params.put("investSource", "Android");
        params.put("meId", DeviceUtil.getDeviceId(ShanlinBaoApplication.getInstance().getApplicationContext()));
        params.put("meVersion", DeviceUtil.getOsVersion());
        params.put("channelNo", PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()));
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
