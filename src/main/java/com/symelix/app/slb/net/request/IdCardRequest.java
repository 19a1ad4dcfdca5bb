/*
 * Builds a POST to the Url_findByParentIdAuto endpoint with the parentId given at construction,
 * sending the same parameter set as RealNameRequest.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

// 用于获取对应省的地市，或者对应市的地区的请求
public class IdCardRequest extends BaseRequest {

    private String parentId;

    /**
     * The id is stored as given and sent unchanged under the key parentId.
     */
    public IdCardRequest(String parentId) {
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
        params.put("parentId", parentId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
