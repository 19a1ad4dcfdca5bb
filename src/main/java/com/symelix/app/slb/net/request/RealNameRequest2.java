/*
 * Builds a POST to the Url_validateIdentity endpoint with a customer name, credentials code and
 * mobile number.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * 用户验证身份校验（实名认证）
 */
public class RealNameRequest2 extends BaseRequest {

    private String custName;
    private String credentialsCode;
    private String mobile;

    /**
     * Argument order custName, credentialsCode, mobile matches the parameter keys sent below.
     */
    public RealNameRequest2(String custName, String credentialsCode, String mobile) {
        this.custName = custName;
        this.credentialsCode = credentialsCode;
        this.mobile = mobile;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_validateIdentity.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // All three values are sent unchanged; unlike the password reset requests, none is passed
        // through Md5Util.
        params.put("custName", custName);
        params.put("credentialsCode", credentialsCode);
        params.put("mobile", mobile);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
