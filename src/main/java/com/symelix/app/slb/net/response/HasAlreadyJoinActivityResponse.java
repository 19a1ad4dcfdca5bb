package com.symelix.app.slb.net.response;

/**
 * Whether the phone number has already joined the activity.
 */
public class HasAlreadyJoinActivityResponse extends BaseHttpResponse {
    /**
     * Primitive, so a response without the field reads as false, the same as not joined.
     */
    private boolean hasJoined;

    public boolean isHasJoined() { return hasJoined; }
}
