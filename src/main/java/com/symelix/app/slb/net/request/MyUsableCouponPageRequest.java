/*
 * Requests a page of coupons usable for a particular investment. It posts the customer, the
 * amount, the trade status, the product and project identifiers, a joinProduct value and start and
 * length paging values. All string values are stored and sent exactly as the caller passes them.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyUsableCouponPageRequest extends BaseRequest {

    private String custId;
    private String investAmount;
    private String productId;
    private String projectId;
    private String joinProduct;
    private int start;
    private int length;
    private String tradeStatus;
    private String productName;

    /**
     * The parameter order differs from the field order: custId, tradeStatus, investAmount,
     * productName, start, length, projectId, productId, joinProduct. Swapping the two ids or the
     * two ints still compiles but sends the wrong values.
     */
    public MyUsableCouponPageRequest(String custId, String tradeStatus, String investAmount, String productName, int start, int length, String projectId, String productId,
                                     String joinProduct) {
        this.custId = custId;
        this.investAmount = investAmount;
        this.start = start;
        this.length = length;
        this.tradeStatus = tradeStatus;
        this.productName = productName;
        this.productId = productId;
        this.projectId = projectId;
        this.joinProduct = joinProduct;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryMyUsableCouponPageAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        map.put("investAmount", investAmount);
        // For example, start 0 and length 20 become "0" and "20". The string fields may be null
        // and are put as they are.
        map.put("start", String.valueOf(start));
        map.put("length", String.valueOf(length));
        map.put("tradeStatus", tradeStatus);
        map.put("productName", productName);
        map.put("projectId", projectId);
        map.put("productId", productId);
        map.put("joinProduct", joinProduct);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
