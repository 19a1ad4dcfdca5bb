/*
 * Requests a page of protocol records for one investment detail. It posts investDetailId with
 * start and length, and no customer id or headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectProtocolListRequest extends BaseRequest {

    private String investDetailId;

    private int start;
    private int length;

    public ProjectProtocolListRequest(String investDetailId, int start, int length) {
        this.investDetailId = investDetailId;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryProjectProtocolListAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("investDetailId", investDetailId);
        // Paging ints become decimal strings: start 0 and length 20 give "0" and "20". Negative
        // values pass through unchanged.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
