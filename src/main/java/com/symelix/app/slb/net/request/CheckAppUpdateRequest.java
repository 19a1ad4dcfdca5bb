/*
 * POSTs to the app update-check URL with only the common parameters, which already carry
 * appVersion, appSource, device id, OS version and channel, and adds no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *        app检测更新
 */
public class CheckAppUpdateRequest extends BaseRequest{

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_checkAppUpdateVersion.getUrl();
    }
    /**
     * 公共参数
     * getCommonParams
     * */
    @Override
    protected void fillParams(Map<String, String> params) {

    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
