/*
 * Posts a projectId and a custId to the project detail endpoint. The constructor values are sent
 * unchanged, and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectDetailRequest2 extends BaseRequest {

    private String projectId;
    private String custId;

    /**
     * Here projectId comes before custId, the reverse of ProjectInvestListRequest. Both are
     * Strings, so a swapped call still compiles.
     */
    public ProjectDetailRequest2(String projectId, String custId) {
        this.projectId = projectId;
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryProjectDetail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
