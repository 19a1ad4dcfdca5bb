/*
 * Builds a POST to the Url_findTradeAndAccountFlowInfoAuto endpoint for one customer, with int
 * start and length plus a trade type and a type list.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TradingRecordsRequest extends BaseRequest {

    private String custId;
    private String tradeType;
    private String typeList;
    private int start;
    private int length;

    /**
     * Takes start and length before tradeType and typeList; fillParams turns start and length into
     * decimal strings, so 0 and 20 become "0" and "20".
     */
    public TradingRecordsRequest(String custId, int start, int length, String tradeType, String typeList) {
        this.custId = custId;
        this.start = start;
        this.length = length;
        this.tradeType = tradeType;
        this.typeList = typeList;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findTradeAndAccountFlowInfoAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("tradeType",tradeType);
        params.put("start",String.valueOf(start));
        params.put("length", String.valueOf(length));
        params.put("typeList",typeList);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
