/*
 * Opens a new ImageTextPopup over the coupon activity on each click, so repeated clicks create
 * separate popup instances.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

/**
 * 优惠券弹窗点击监听器
 */
class PreferentialDialogClickListener implements View.OnClickListener {

	final MyPreferentialVolumesActivity activity;

	/**
	 * 构造函数
	 */
	PreferentialDialogClickListener(MyPreferentialVolumesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ImageTextPopup(activity).show();
	}

}
