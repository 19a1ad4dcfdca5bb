/*
 * Builds a POST to the Url_redeemInfo endpoint whose only parameter is the customer id passed to
 * the constructor; no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RedeemInfoRequest extends BaseRequest {

    private String custId;

    public RedeemInfoRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_redeemInfo.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
