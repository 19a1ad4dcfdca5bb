/*
 * POSTs a paged query for a customer's commission details, sending id, customer id and product
 * type along with page number and size on top of the common parameters.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *  查询用户佣金明细接口
 *          id     主键
 custId 客户id
 productType 佣金产品类型
 */
public class FindCommissionDetailListRequest extends BaseRequest {

    private String id;
    private String custId;
    private String productType;
    private int pageNum;
    private int pageSize;

    /**
     * Page number and size arrive as ints and become decimal strings in fillParams, so page 2 with
     * size 10 goes out as "2" and "10"; there is no range check, so zero or negative values are
     * sent unchanged.
     */
    public FindCommissionDetailListRequest(String id, String custId, String productType
            , int pageNum,int pageSize) {
        this.id = id;
        this.custId = custId;
        this.productType = productType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findCustCommissionDetailList.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("id",id);
        params.put("custId",custId);
        params.put("productType",productType);
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }

}
