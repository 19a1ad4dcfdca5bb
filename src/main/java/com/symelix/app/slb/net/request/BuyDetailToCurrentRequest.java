/*
 * POSTs to the current-product buy-detail URL, adding one identity parameter on top of the common
 * parameters and no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *      查询活期购买详情；flag 为 false 时不传 custId，改传 noLog
 */
public class BuyDetailToCurrentRequest extends BaseRequest {
    private String custId;
    private boolean flag;

    public BuyDetailToCurrentRequest(boolean b, String custId) {
        this.custId = custId;
        this.flag = b;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_buyDetailToCurrent.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Only one of the two keys is ever sent; the noLog value is simply its own name, and
        // custId is put as given, null included.
        if (flag){
            params.put("custId", custId);
        } else {
            params.put("noLog","noLog");
        }
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
