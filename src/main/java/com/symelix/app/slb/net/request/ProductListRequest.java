/*
 * Builds a POST to the Url_getFixedInvestListPage endpoint with no caller input.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProductListRequest extends BaseRequest {
    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_getFixedInvestListPage.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Page values are fixed strings, so every instance requests the same page with a size of
        // 10.
        params.put("pageNum","0");
        params.put("pageSize", "10");
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
