/*
 * POSTs a customer id and target email address to the send-email URL, merged into the common
 * parameters, with no extra headers; the address is not checked here.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * 会员绑定邮箱信息
 */
public class SendEmailRequest extends BaseRequest {

    private String targetAddress;
    private String custId;

    public SendEmailRequest(String custId, String targetAddress) {
        this.targetAddress = targetAddress;
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_sendEmail.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("targetAddress", targetAddress);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
