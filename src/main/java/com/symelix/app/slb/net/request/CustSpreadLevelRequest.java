/*
 * Posts a customer id and a queryPermission value to the customer spread-level endpoint. The
 * constructor takes custId first and then queryPermission. Both are passed to the form unchanged,
 * and no headers are added.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class CustSpreadLevelRequest extends BaseRequest {

    private String queryPermission;
    private String custId;

    public CustSpreadLevelRequest(String custId, String queryPermission) {
        this.custId = custId;
        this.queryPermission = queryPermission;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryCustSpreadLevelAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("queryPermission", queryPermission);
        map.put("custId", custId);
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
