/*
 * Smoothly scrolls the purchase screen 45 dp further down from its current position, converted to
 * pixels for this device.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.libs.util.DensityUtil;

class ScrollDownRunnable implements Runnable {
	final BuyDingqiBaoActivity activity;

	ScrollDownRunnable(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void run() {
		int scrollY = activity.scrollView.getScrollY();
		activity.scrollView.smoothScrollTo(0, scrollY + DensityUtil.dip2px(activity, 45));
	}


}
