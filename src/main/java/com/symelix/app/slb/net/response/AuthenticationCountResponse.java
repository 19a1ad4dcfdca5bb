package com.symelix.app.slb.net.response;

/**
 * How many real-name checks the user has already made.
 */
public class AuthenticationCountResponse extends BaseHttpResponse {
    /**
     * An int defaults to 0, so an unset count reads as no checks made.
     */
    private int count;

    public int getCount() { return count; }
}
