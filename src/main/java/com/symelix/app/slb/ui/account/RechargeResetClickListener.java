/*
 * Confirms the bank chosen on the wheel by copying the selected* values that RechargeWheelListener
 * stored into paybankCode, cardNoView and singleLimitView.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 确认银行选择
 *
 */
class RechargeResetClickListener implements View.OnClickListener {
	
	final RechargeActivity activity;
	
	RechargeResetClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupHelper.dismiss();
		activity.paybankCode = activity.selectedBankCode;
		activity.cardNoView.setText(activity.selectedBankName);
		activity.singleLimitView.setText(activity.selectedBankType);
	}
	
}
