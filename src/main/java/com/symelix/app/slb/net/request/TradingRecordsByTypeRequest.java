/*
 * Builds a POST to the Url_GetTradeListALL endpoint with a customer id, page number and size, a
 * trade type and a type list, all as strings.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

@Deprecated
public class TradingRecordsByTypeRequest extends BaseRequest {

    private String custId;
    private String tradeType;
    private String typeList;
    private String pageNum;
    private String pageSize;

    /**
     * Page values arrive and leave as strings, so callers must format them; the argument order
     * puts pageNum and pageSize before tradeType and typeList.
     */
    public TradingRecordsByTypeRequest(String custId, String pageNum, String pageSize, String tradeType, String typeList) {
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.tradeType = tradeType;
        this.typeList = typeList;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_GetTradeListALL.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("pageNum",pageNum);
        params.put("pageSize", pageSize);
        params.put("tradeType",tradeType);
        params.put("typeList",typeList);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
