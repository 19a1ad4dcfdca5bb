/*
 * POSTs a paged loan-list query with product type, customer id, page number and page size added to
 * the common parameters.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *     我的借款列表
 */
public class LoanListRequest extends BaseRequest{
    private String custId;
    private String productType;
    private String pageNum;
    private String pageSize;

    /**
     * Page number and size are taken as strings and sent as given, so the caller formats them; the
     * product type comes before the customer id in the argument list.
     */
    public LoanListRequest(String productType, String custId,String pageNum, String pageSize) {
        this.productType = productType;
        this.custId = custId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_loanList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("productType", productType);
        params.put("custId", custId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
