/*
 * Posted by StartBannerResultHandler when the start-banner request fails. It opens the main screen
 * once the delay ends.
 */
package com.symelix.app.slb.ui.login;

class DelayedEnterMainRunnable implements Runnable {
	final StartBannerResultHandler bannerHandler;
	final SplashActivity activity;

	DelayedEnterMainRunnable(StartBannerResultHandler bannerHandler, SplashActivity activity) {
		this.bannerHandler = bannerHandler;
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.enterMain();
	}
}
