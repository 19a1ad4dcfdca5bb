/*
 * Posts an investment amount to the keep-product variety list endpoint. The amount is held as a
 * string and sent as given, with no parsing or validation. Its format, such as "1000" or
 * "1000.00", is whatever the caller passes.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class KeepProductVarietyListRequest extends BaseRequest {

    private String investAmount;

    public KeepProductVarietyListRequest(String investAmount) {
        this.investAmount = investAmount;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryKeepProductVarietyList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("investAmount", investAmount);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
