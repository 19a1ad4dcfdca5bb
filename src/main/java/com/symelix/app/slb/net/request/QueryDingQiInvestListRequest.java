/*
 * POSTs one invest id, together with the common parameters, to Url_queryDingQIInvestList; the id
 * is sent as given and no extra headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class QueryDingQiInvestListRequest extends BaseRequest {
    private String investId;

    public QueryDingQiInvestListRequest(String investId) {
        this.investId = investId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryDingQIInvestList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("investId", investId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
