/*
 * POSTs to the experience-product detail URL, adding one identity parameter to the common
 * parameters and no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *     查询体验宝信息；flag 为 false 时不传 custId，改传 isLoginNo
 */
public class ExperienceBaoDetailRequest extends BaseRequest {
    private String custId;
    private boolean flag;

    public ExperienceBaoDetailRequest(boolean b, String custId) {
        this.custId = custId;
        this.flag = b;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryExperienceBAODetail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Only one key is ever added; isLoginNo carries its own name as value, and custId is put
        // as given even when null.
        if (flag){
            params.put("custId", custId);
        } else {
            params.put("isLoginNo","isLoginNo");
        }
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
