/*
 * Builds a POST to the Url_resetTradePasswordAt endpoint, whose path is under /user rather than
 * the /cust path of Url_resetTradePassword.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * 重置交易密码
 */
public class ResetTradePasswordRequest extends BaseRequest {

    private String tradePassword;
    private String id;
    private String smsCode;
    private String mobile;

    /**
     * Arguments come as id, tradePassword, smsCode, mobile, which differs from the field
     * declaration order.
     */
    public ResetTradePasswordRequest(String id, String tradePassword, String smsCode, String mobile) {
        this.id = id;
        this.tradePassword = tradePassword;
        this.smsCode = smsCode;
        this.mobile = mobile;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_resetTradePasswordAt.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // The trade password is replaced by its Md5Util.md5 result before sending; the other
        // values go out as given.
        params.put("tradePassword", Md5Util.md5(tradePassword));
        params.put("id", id);
        params.put("smsCode", smsCode);
        params.put("mobile", mobile);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
