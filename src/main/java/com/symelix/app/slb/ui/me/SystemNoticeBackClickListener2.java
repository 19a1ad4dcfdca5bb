/*
 * Click handler for SystemNoticeDetailsActivity. When the launching intent carries a
 * SYSTEM_NOTION_TAG string extra, it calls gotoList first. It finishes the activity in every case.
 */
package com.symelix.app.slb.ui.me;

import android.view.View;

class SystemNoticeBackClickListener2 implements android.view.View.OnClickListener {
	final SystemNoticeDetailsActivity activity;

	SystemNoticeBackClickListener2(SystemNoticeDetailsActivity systemnoticedetailsactivity) {
		activity = systemnoticedetailsactivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.getIntent().getStringExtra("SYSTEM_NOTION_TAG") != null) {
			activity.gotoList();
		}
		activity.finish();
	}
}
