/*
 * Dismisses the popup held by PersonalDetailsActivity's popupHelper when clicked; it shows nothing
 * itself.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 关闭选择框
 */
class PickerShowClickListener implements View.OnClickListener {

	final PersonalDetailsActivity activity;

	/**
	 * 构造函数
	 */
	PickerShowClickListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupHelper.dismiss();
	}

}
