/*
 * Builds a POST to the Url_FindByAddressAndTypeAndDate endpoint, path /user/codeSendCount, with a
 * mobile number and an SMS type.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class SendValidCodeRequest extends BaseRequest {

    private String smsType;
    private String mobile;

    /**
     * The smsType comes first and the mobile number second; the number is sent under the key
     * mobile.
     */
    public SendValidCodeRequest(String smsType, String mobileNumber) {
        this.smsType = smsType;
        this.mobile = mobileNumber;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_FindByAddressAndTypeAndDate.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("mobile", mobile);
        params.put("smsType", smsType);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
