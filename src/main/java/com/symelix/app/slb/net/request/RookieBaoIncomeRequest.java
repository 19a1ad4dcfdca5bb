/*
 * Posts a single custId to the RookieBao income endpoint. The constructor's value is sent as is,
 * with no client or paging fields and no headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RookieBaoIncomeRequest extends BaseRequest {

    private String custId;

    public RookieBaoIncomeRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryRookieBaoJIncome.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
