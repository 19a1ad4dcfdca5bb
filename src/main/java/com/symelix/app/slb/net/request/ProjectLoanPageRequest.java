/*
 * Requests a page of a project's loan records by POST. The constructor order is projectId, start,
 * length, and all three are sent without a customer id or headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectLoanPageRequest extends BaseRequest {

    private String projectId;
    private int start;
    private int length;

    public ProjectLoanPageRequest(String projectId, int start, int length) {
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
        return ApiUrl.Url_queryProjectLoanPage.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        // The ints are converted with String.valueOf, so length 10 with start 0 sends "10" and
        // "0". Neither value is validated.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
