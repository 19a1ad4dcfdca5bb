/*
 * Requests a page of a project's investment list for a customer, posting projectId, custId and
 * start and length paging values.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectInvestListRequest extends BaseRequest {

    private String projectId;
    private int length;
    private int start;
    private String custId;

    /**
     * The arguments run custId, projectId, start, length, although the fields are declared in
     * another order. fillParams writes start and length as decimal strings, so 0 and 10 become "0"
     * and "10".
     */
    public ProjectInvestListRequest(String custId, String projectId, int start, int length) {
        this.projectId = projectId;
        this.length = length;
        this.start = start;
        this.custId = custId;
    }


    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryProjectInvestList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        map.put("start", String.valueOf(start));
        map.put("length", String.valueOf(length));
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
