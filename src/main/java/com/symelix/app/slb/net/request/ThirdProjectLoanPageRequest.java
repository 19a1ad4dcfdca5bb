/*
 * Requests a page of third-party loan records for a project by POST, sending projectId with start
 * and length. It has the same parameter set as ProjectLoanPageRequest but targets a different
 * ApiUrl entry.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ThirdProjectLoanPageRequest extends BaseRequest {

    private String projectId;
    private int start;
    private int length;

    public ThirdProjectLoanPageRequest(String projectId, int start, int length) {
        this.projectId = projectId;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryThirdProjectLoanPageAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        // The paging ints become decimal strings: length 10 and start 0 send "10" and "0".
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
