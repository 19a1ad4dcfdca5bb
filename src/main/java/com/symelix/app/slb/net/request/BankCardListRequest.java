/*
 * Posts a single customer id to the bank-card list endpoint. The id given to the constructor is
 * written unchanged into the form, and no headers are set.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class BankCardListRequest extends BaseRequest {

    private String custId;

    public BankCardListRequest(String custId) {
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_bankCardList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
