/*
 * POSTs only the customer id, plus the common parameters, to the nickname check URL; no extra
 * headers are added and custId is sent as given.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class CheckNickNameRequest extends BaseRequest{
    private String custId;

    public CheckNickNameRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_checkUpdatedUserNickNameAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);

    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
