/*
 * Requests one page of a customer's projects filtered by investStatus. It posts custId, the status
 * string and start and length paging values.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyProjectListPageRequest extends BaseRequest {

    private int start;
    private int length;
    private String investStatus;
    private String custId;

    /**
     * The argument order is custId, investStatus, start, length. The paging ints are later sent as
     * decimal strings, so start 10 with length 10 sends "10" and "10".
     */
    public MyProjectListPageRequest(String custId, String investStatus, int start, int length) {
        this.custId = custId;
        this.investStatus = investStatus;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryMyProjectList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        map.put("investStatus", investStatus);
        map.put("start", String.valueOf(start));
        map.put("length", String.valueOf(length));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
