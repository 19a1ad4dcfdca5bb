// Stand-in for the Umeng push SDK's UMessage: a received push message.
package com.umeng.message.entity;

public class UMessage {
    /** What a click does: "go_app", "go_url", "go_activity" or "go_custom". */
    public String after_open;
}
