/*
 * Commits the city chosen in the picker popup: it closes the popup, copies the pending cityValue
 * and cityName into cityCode and cityV, and shows the name.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 城市选择完成点击监听器
 */
class BankBranchCancelClickListener implements View.OnClickListener {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	BankBranchCancelClickListener(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickerPopup.dismiss();
		// 判断新选择的城市和原来的是否一致
		if (!activity.cityView.getText().toString().equals(activity.cityName)) {
			// A changed city clears the chosen branch.
			activity.branchName = "";
			activity.branchView.setText("");
		}
		activity.cityCode = activity.cityValue;
		activity.cityV = activity.cityName;
		activity.cityView.setText(activity.cityV);
	}

}
