/*
 * Requests one page of all coupons for a customer via POST, using custId with start and length
 * paging values.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class MyAllCouponPageRequest extends BaseRequest {

    /**
     * This field is public and mutable, so a caller may change it after construction. fillParams
     * reads whatever value is current when it runs.
     */
    public String custId;
    private int start;
    private int length;

    public MyAllCouponPageRequest(String custId, int start, int length) {
        this.custId = custId;
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryMyAllCouponPage.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        map.put("start", String.valueOf(start));
        // start 0 and length 10 are sent as "0" and "10". Negative values are not rejected here.
        map.put("length", String.valueOf(length));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
