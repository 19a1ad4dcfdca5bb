/*
 * Builds a POST that sends one id to the Url_getMyFixedInvestDetail endpoint, whose path is
 * /fix/getMyFixedInvestProcess.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ProjectDetailRequest extends BaseRequest {

    private String id;

    public ProjectDetailRequest(String id) {
        this.id = id;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_getMyFixedInvestDetail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // The id goes out under the key id exactly as the constructor received it.
        params.put("id",id);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
