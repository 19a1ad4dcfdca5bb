/*
 * Confirm-dialog listener whose cancel action calls buyDingqi(false) on the purchase screen, while
 * its confirm action does nothing.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

class CancelPromptListener implements com.symelix.app.slb.common.ui.dialog.OnConfirmListener {
	final BuyDingqiBaoActivity activity;

	CancelPromptListener(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSureListener() {
	}

	@Override
	public void onCanleListner() {
		activity.buyDingqi(false);
	}

}
