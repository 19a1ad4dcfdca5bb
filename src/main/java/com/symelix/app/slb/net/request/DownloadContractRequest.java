/*
 * POSTs a contract id, together with the common parameters, to the contract download URL;
 * BaseRequest decodes the reply like any other unless the caller asks doRequest for an HTML
 * response.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * 查询协议内容
 */
public class DownloadContractRequest extends BaseRequest {

    private String contractId;

    public DownloadContractRequest(String contractId) {
        this.contractId = contractId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_downLoadContract.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("contractId",contractId);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
