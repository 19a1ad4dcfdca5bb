/*
 * Runnable that, when run, opens the popup of the given BuyProductView; it also holds the activity
 * passed with it.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.dialog.BuyProductView;

class SucceseCommonTask implements Runnable {
	
	final SucceseCommonActivity activity;
	
	final BuyProductView task;
	
	SucceseCommonTask(SucceseCommonActivity activity, BuyProductView task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void run() {
		task.showPopup();
	}
}
