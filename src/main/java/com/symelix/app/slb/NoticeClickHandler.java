/*
 * Push-notification click handler that opens the system notice details screen when a custom-action
 * notification is tapped.
 */
package com.symelix.app.slb;

import android.content.Context;
import android.content.Intent;

import com.symelix.app.slb.ui.me.SystemNoticeDetailsActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class NoticeClickHandler extends UmengNotificationClickHandler {

    final ShanlinBaoApplication application;

    NoticeClickHandler(ShanlinBaoApplication application) {
        this.application = application;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {

        Intent intent = new Intent(context, SystemNoticeDetailsActivity.class);
        // The context passed in need not be an Activity, and starting an activity from a
        // non-Activity context requires the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SYSTEM_NOTION_TAG", "SYSTEM_NOTION_TAG");
        context.startActivity(intent);

    }


}
