/*
 * Posts one investDetailId to the keep-invest detail list endpoint, with no paging fields and no
 * headers. The id is written as supplied, so a null or empty id reaches the map unchanged.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class KeepInvestDetailListRequest extends BaseRequest {

    private String investDetailId;
    private String extra;

    public KeepInvestDetailListRequest(String investDetailId, String extra) {
        this.investDetailId = investDetailId;
        this.extra = extra;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryKeepInvestDetailList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("investDetailId", investDetailId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
