/*
 * Builds a POST to the Url_resetPassWord endpoint that carries a new password, the mobile number,
 * a type, an SMS code and an operator IP address.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ResetPasswordRequest extends BaseRequest {

    private String password;
    private String mobile;
    private String type;  //"1"  // 修改登录密码
    private String smsCode;
    private String operIpaddress;

    public ResetPasswordRequest(String password, String mobile, String type, String smsCode, String operIpaddress) {
        this.password = password;
        this.mobile = mobile;
        this.type = type;
        this.smsCode = smsCode;
        this.operIpaddress = operIpaddress;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_resetPassWord.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Only the Md5Util.md5 result of the password is placed in the params, so the plain text
        // never enters the map, while the other four values are sent unchanged.
        params.put("password", Md5Util.md5(password));
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("smsCode", smsCode);
        params.put("operIpaddress", operIpaddress);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
