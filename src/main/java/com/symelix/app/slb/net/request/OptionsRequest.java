/*
 * Builds a POST to the Url_findByParamTypeAuto endpoint with the fixed type province; it shares
 * the endpoint with DictRequest, which sends contactRelation instead.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

// 用于获取省份列表的请求
public class OptionsRequest extends BaseRequest {

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findByParamTypeAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("type", "province");
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
