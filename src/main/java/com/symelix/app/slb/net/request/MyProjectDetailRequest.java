/*
 * Posts a single id to the my-project detail endpoint and nothing else: no customer id, no paging
 * values and no headers. The id is the only value this request supplies.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyProjectDetailRequest extends BaseRequest {

    private String id;

    public MyProjectDetailRequest(String id) {
        this.id = id;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryMyProjectDetail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("id", id);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
