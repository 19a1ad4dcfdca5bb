/*
 * Requests one page of a customer's loan list by POST, carrying custId, start and length.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyLoanListRequest extends BaseRequest {

    private String custId;

    private int start;
    private int length;

    public MyLoanListRequest(String custId, int start, int length) {
        this.custId = custId;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryMyLoanList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        // The paging ints are turned into decimal strings: start 0 with length 15 puts "0" and
        // "15" in the form.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
