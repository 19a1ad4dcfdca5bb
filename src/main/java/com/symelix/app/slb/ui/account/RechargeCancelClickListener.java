/*
 * Closes the bank popup only, so the pending wheel selection is not copied into the activity.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 取消
 *
 */
class RechargeCancelClickListener implements View.OnClickListener {
	
	final RechargeActivity activity;
	
	RechargeCancelClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupHelper.dismiss();
	}
	
}
