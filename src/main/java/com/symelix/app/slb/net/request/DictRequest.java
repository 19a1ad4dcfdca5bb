/*
 * Builds a POST to the Url_findByParamTypeAuto endpoint that always asks for the contactRelation
 * type; OptionsRequest hits the same endpoint with province.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class DictRequest extends BaseRequest {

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
        params.put("type", "contactRelation");
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
