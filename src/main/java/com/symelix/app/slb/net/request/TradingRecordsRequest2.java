/*
 * Builds a POST to the Url_findAccountFlowByTradeTypeAuto endpoint with a customer id, a type list
 * and an int page number and size.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TradingRecordsRequest2 extends BaseRequest {

    private String custId;
    private String tradeTypeList;
    private int pageNum;
    private int pageSize;

    /**
     * The typeList argument is stored as tradeTypeList and sent under that key, not under typeList
     * as in TradingRecordsRequest.
     */
    public TradingRecordsRequest2(String custId, String typeList, int pageNum, int pageSize) {
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.tradeTypeList = typeList;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findAccountFlowByTradeTypeAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        // Page values go out as decimal strings, so pageNum 2 and pageSize 10 become "2" and "10".
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("tradeTypeList",tradeTypeList);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
