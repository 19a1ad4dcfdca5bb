/*
 * Handler that receives the notice-details response for SystemNoticeDetailsActivity. It puts the
 * first result into the activity's messageInfo and then asks the activity to show it through
 * fillData.
 */
package com.symelix.app.slb.ui.me;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

class SystemNoticeDetailsHandler extends ActivityHandler {
	final SystemNoticeDetailsActivity activity;

	SystemNoticeDetailsHandler(SystemNoticeDetailsActivity systemnoticedetailsactivity, BaseActivity baseactivity1) {
		super(baseactivity1);
		activity = systemnoticedetailsactivity;
	}

	@Override
	protected void onHandleMessage(Message message) {
		// message.obj must be a SystemMessageResponse whose data list has at least one entry. Only
		// index 0 is used. messageInfo is assigned before fillData runs, so fillData reads the new
		// value.
		activity.messageInfo = (SystemMessageInfo) ((SystemMessageResponse) message.obj).getData().get(0);
		activity.fillData();
	}
}
