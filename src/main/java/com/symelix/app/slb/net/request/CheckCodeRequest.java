/*
 * POSTs the mobile number, SMS code and message type to the code-and-user check URL, on top of the
 * common parameters, with no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *      重置密码-验证身份信息，复核短信验证码与用户名
 */
public class CheckCodeRequest extends BaseRequest{

    private String mobile;
    private String code;
    private String messageType;

    public CheckCodeRequest(String mobile, String code,String messageType) {
        this.mobile = mobile;
        this.code = code;
        this.messageType = messageType;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_checkCodeAndUserVerified.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // All three values go out as given; nothing here checks their format or emptiness, so
        // validation rests with the caller or the server.
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("messageType", messageType);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
