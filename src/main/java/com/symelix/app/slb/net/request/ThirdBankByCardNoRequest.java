/*
 * Posts a bank card number to the third-party bank lookup endpoint. The card number string goes
 * into the form unchanged, without trimming or format checks, and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ThirdBankByCardNoRequest extends BaseRequest {

    private String bankCardNo;

    public ThirdBankByCardNoRequest(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryThirdBankByCardNo.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("bankCardNo", bankCardNo);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
