// Stand-in for the Umeng push SDK's notification click handler: keeps the last message it was
// handed; a "go_custom" message goes to dealWithCustomAction, the others open nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** The last message handed to any handler (what a run can read). */
    public static UMessage lastMessage;

    public void handleMessage(Context context, UMessage msg) {
        lastMessage = msg;
        if ("go_custom".equals(msg.after_open)) dealWithCustomAction(context, msg);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {}
}
