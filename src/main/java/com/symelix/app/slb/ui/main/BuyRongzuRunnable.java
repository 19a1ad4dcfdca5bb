/*
 * Runnable posted by TabCheckedListener so that the activity's syncTabChecked runs later, from the
 * UI thread's message queue.
 */
package com.symelix.app.slb.ui.main;

class BuyRongzuRunnable implements Runnable {
	final TabCheckedListener tabListener;

	BuyRongzuRunnable(TabCheckedListener tabListener) {
		this.tabListener = tabListener;
	}

	@Override
	public void run() {
		tabListener.activity.syncTabChecked();
	}
}
