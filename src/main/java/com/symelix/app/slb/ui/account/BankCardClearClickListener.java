/*
 * Clears the province and city text and the committed cityCode, then closes the picker popup;
 * provinceCode, cityV and provinceV keep their values.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 清除省市选择监听器
 */
class BankCardClearClickListener implements View.OnClickListener {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	BankCardClearClickListener(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.provinceView.setText("");
		activity.cityView.setText("");
		activity.cityCode = "";
		activity.pickerPopup.dismiss();
	}

}
