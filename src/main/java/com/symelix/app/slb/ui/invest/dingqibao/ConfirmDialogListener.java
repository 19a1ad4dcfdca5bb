/*
 * Confirm-dialog listener whose confirm action calls buyDingqi(true) on the purchase screen, while
 * its cancel action does nothing.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

class ConfirmDialogListener implements com.symelix.app.slb.common.ui.dialog.OnConfirmListener {
	final BuyDingqiBaoActivity activity;

	ConfirmDialogListener(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSureListener() {
		activity.buyDingqi(true);
	}

	@Override
	public void onCanleListner() {

	}


}
