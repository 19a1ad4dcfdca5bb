/*
 * Fetches a single project record through the same list endpoint that MyProjectListPageRequest
 * uses. It narrows the result with an id, the customer id and a fixed paging window.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyProjectSummaryRequest extends BaseRequest {

    private String id;
    private String custId;

    public MyProjectSummaryRequest(String custId, String id) {
        this.id = id;
        this.custId = custId;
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
        map.put("id", id);
        // Start "0" and length "1" are hard-coded, so the request asks for only the first item of
        // the list.
        map.put("start", "0");
        map.put("length", "1");
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
