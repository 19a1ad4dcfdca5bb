/*
 * Returns to MainActivity with page tag 1. The CLEAR_TOP and SINGLE_TOP flags bring back an
 * existing MainActivity, deliver the extra to it and close the activities above it.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.main.MainActivity;

/**
 * 去主页按钮
 */
class GoMainCouponListener implements View.OnClickListener {

	final MyPreferentialVolumesActivity activity;

	/**
	 * 构造函数
	 */
	GoMainCouponListener(MyPreferentialVolumesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra("CHECK_PAGE_TAG", 1);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}
}
