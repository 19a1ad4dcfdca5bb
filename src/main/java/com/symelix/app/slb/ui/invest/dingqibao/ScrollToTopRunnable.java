/*
 * Smoothly scrolls the purchase screen back to its top.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

class ScrollToTopRunnable implements Runnable {
	final BuyDingqiBaoActivity activity;

	ScrollToTopRunnable(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.smoothScrollTo(0, 0);
	}

}
