/*
 * Requests one page of the expected-income calendar for a customer by POST. It carries custId
 * together with start and length paging values.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class ExpectIncomeCalendarRequest extends BaseRequest {

    private String custId;

    private int start;
    private int length;

    public ExpectIncomeCalendarRequest(String custId, int start, int length) {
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
        return ApiUrl.Url_queryExpectIncomecCalendar.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> map) {
        map.put("custId", custId);
        // The ints become decimal strings: start 20 and length 10 send "20" and "10". Neither
        // value is range-checked here.
        map.put("length", String.valueOf(length));
        map.put("start", String.valueOf(start));
    }

    @Override
    protected void fillHeaders(Map<String, String> map) {
    }
}
