/*
 * Handles the recharge button of the shortfall dialog. It stores the shortfall on the activity,
 * opens recharge through gotoRecharge, then closes the dialog.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.DialogInterface;

/** 弹出框显示投资金额 **/
class AmountConfirmClickListener implements DialogInterface.OnClickListener {

	final BuyHuoqiBaoActivity activity;
	final String amount;
	AmountConfirmClickListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity,String  amount) {
        activity = buyhuoqibaoactivity;
       this.amount = amount;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This must be set before gotoRecharge runs, because gotoRecharge puts selectedAmount into
		// the recharge intent.
		activity.selectedAmount = amount;
		activity.gotoRecharge();
		dialog.dismiss();
	}
}
