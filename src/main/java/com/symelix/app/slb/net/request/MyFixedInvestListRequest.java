/*
 * Builds a POST to the Url_getMyFixedInvestListPage endpoint for one customer, filtered by status
 * and bounded by start and length.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyFixedInvestListRequest extends BaseRequest {

    private String custId;
    private String status;
    private int start;
    private int length;

    public MyFixedInvestListRequest(String custId, String status, int start, int length) {
        this.custId = custId;
        this.status = status;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_getMyFixedInvestListPage.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("status", status);
        // The int fields are sent as decimal strings; for example start 20 and length 10 become
        // the parameters "20" and "10".
        params.put("start",String.valueOf(start));
        params.put("length",String.valueOf(length));
        params.put("length",String.valueOf(length));
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
