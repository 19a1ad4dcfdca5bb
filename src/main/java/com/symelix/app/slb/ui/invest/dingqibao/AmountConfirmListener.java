/*
 * Dialog button handler that records the confirmed top-up amount on the purchase screen and then
 * starts the recharge flow.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.content.DialogInterface;

class AmountConfirmListener implements DialogInterface.OnClickListener {
	final BuyDingqiBaoActivity activity;
	final String amount;

	AmountConfirmListener(BuyDingqiBaoActivity activity, String amount) {
		this.activity = activity;
		this.amount = amount;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The amount is stored before gotoRecharge runs, so the activity field already holds it
		// during that call.
		activity.rechargeAmount = amount;
		activity.gotoRecharge();
		dialog.dismiss();
	}

}
