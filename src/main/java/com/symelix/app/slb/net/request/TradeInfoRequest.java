/*
 * Builds a POST to the Url_FindBaoTradeInfoAuto endpoint for one customer over a date range given
 * as begin and end strings.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TradeInfoRequest extends BaseRequest {

    private String custId;
    private String tradeDateBegin;
    private String tradeDateEnd;

    public TradeInfoRequest(String custId, String tradeDateBegin, String tradeDateEnd) {
        this.custId = custId;
        this.tradeDateBegin = tradeDateBegin;
        this.tradeDateEnd = tradeDateEnd;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_FindBaoTradeInfoAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        // The dates are sent as the caller formatted them; nothing here parses or orders them, so
        // a begin after the end still goes out as is.
        params.put("tradeDateBegin", tradeDateBegin);
        params.put("tradeDateEnd", tradeDateEnd);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
