package com.symelix.app.slb.net.response;

/**
 * Address of the activity page.
 */
public class RongJiEventResponse extends BaseHttpResponse {
    /**
     * The page address as a plain String. It is null when absent and is not checked here.
     */
    private String data;

    public String getData() { return data; }
}
