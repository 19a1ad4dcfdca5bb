/*
 * POSTs one invest code to the invest-code check URL together with the common parameters; the code
 * is sent as given, without local checks, and no extra headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class CheckInvestCodeRequest extends BaseRequest{

    private String investCode;

    public CheckInvestCodeRequest(String investCode) {
        this.investCode = investCode;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_checkInvestCodeAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("investCode", investCode);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
