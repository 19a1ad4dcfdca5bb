/*
 * Requests a page of the RookieBao join list by POST, using only start and length. The request
 * carries no customer id.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class RookieBaoJoinListRequest extends BaseRequest {

    private int start;
    private int length;

    public RookieBaoJoinListRequest(int start, int length) {
        this.start = start;
        this.length = length;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_queryRookieBaoJoinListRequest.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        // start 0 and length 10 are sent as "0" and "10". Neither is validated.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
