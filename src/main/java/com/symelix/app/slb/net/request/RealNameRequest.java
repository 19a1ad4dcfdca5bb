/*
 * Builds a POST to the Url_findByParentIdAuto endpoint with one parentId, the same endpoint and
 * parameter key that IdCardRequest uses.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

// 用于按上级id获取下级地区列表的请求
public class RealNameRequest extends BaseRequest {

    private String parentId;

    public RealNameRequest(String parentId) {
        this.parentId = parentId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findByParentIdAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Only parentId is sent, so which level of regions comes back depends on the parent id the
        // caller passes.
        params.put("parentId", parentId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
