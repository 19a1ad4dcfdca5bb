/*
 * Returns to MainActivity with page tag 0. CLEAR_TOP together with SINGLE_TOP reuses a running
 * MainActivity and finishes the activities above it, instead of starting a new instance.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.main.MainActivity;

/**
 * 去主页
 */
class GoHomeClickListener implements View.OnClickListener {

	final AccountFristViewShowActivity activity;

	/**
	 * 构造函数
	 */
	GoHomeClickListener(AccountFristViewShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("CHECK_PAGE_TAG", 0);
		activity.startActivity(intent);
	}

}
