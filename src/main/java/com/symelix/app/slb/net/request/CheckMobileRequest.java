/*
 * POSTs the verification code, mobile number and message type to the mobile check URL, merged into
 * the common parameters, with no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *          找回密码---确认手机号码是否被验证
 */
public class CheckMobileRequest extends BaseRequest{

    private String verityCode;
    private String mobile;
    private String messageType;

    /**
     * The argument order differs from the field order; callers pass the code first, then the
     * mobile, then the message type.
     */
    public CheckMobileRequest(String verityCode, String mobile, String messageType) {
        this.messageType = messageType;
        this.mobile = mobile;
        this.verityCode = verityCode;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_checkMobileAndMessageTypeAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("verityCode", verityCode);
        params.put("mobile", mobile);
        params.put("messageType", messageType);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
