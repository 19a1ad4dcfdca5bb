/*
 * Builds a POST to the Url_findAccountPage endpoint carrying the customer id given at
 * construction.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class AccountMainRequest extends BaseRequest {

    private String custId;

    public AccountMainRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findAccountPage.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        // Sent as the literal string true on every request, independent of the constructor
        // argument.
        params.put("newUnreadMsgMthod","true"); //增加请求参数
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
