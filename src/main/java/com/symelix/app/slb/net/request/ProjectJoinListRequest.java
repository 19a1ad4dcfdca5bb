/*
 * Requests a page of a project's join list by POST. It sends only projectId with start and length,
 * and no customer id.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectJoinListRequest extends BaseRequest {

    private String projectId;

    private int start;
    private int length;

    public ProjectJoinListRequest(String projectId, int start, int length) {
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
        return ApiUrl.Url_queryProjectJoinList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("projectId", projectId);
        // start 30 and length 15 are sent as "30" and "15". No bounds check is made before they
        // are written.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
