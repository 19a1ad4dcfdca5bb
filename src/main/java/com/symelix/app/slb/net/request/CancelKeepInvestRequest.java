/*
 * POSTs a cancel request for one keep-invest application, sending its id, the amount string and
 * the customer id unchanged alongside the common parameters, with no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class CancelKeepInvestRequest extends BaseRequest{

    private String keepApplyId;
    private String cancelAmount;
    private String custId;

    public CancelKeepInvestRequest(String custId, String keepApplyId, String cancelAmount) {
        this.keepApplyId = keepApplyId;
        this.cancelAmount = cancelAmount;
        this.custId = custId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_cancelKeepInvest.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Values are sent as given; the amount stays a string formatted by the caller, with no
        // checks here.
        params.put("keepApplyId",keepApplyId);
        params.put("cancelAmount",cancelAmount);
        params.put("custId",custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
