/*
 * Commits the province chosen in the picker. It closes the popup and stores the pending
 * provinceValue and provinceName as the committed code and name. It then opens the city picker.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 省份选择完成点击监听器
 */
class BankCardCancelClickListener implements View.OnClickListener {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	BankCardCancelClickListener(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickerPopup.dismiss();
		// 判断新选择的省份和原来的是否一致
		if (!activity.provinceView.getText().toString().equals(activity.provinceName)) {
			// A different province clears the dependent city and branch selections.
			activity.cityV = "";
			activity.branchName = "";
			activity.cityCode = "";
			activity.cityView.setText("");
			activity.branchView.setText("");
		}
		activity.provinceCode = activity.provinceValue;
		activity.provinceV = activity.provinceName;
		activity.provinceView.setText(activity.provinceV);
		activity.showCityPicker();
	}

}
