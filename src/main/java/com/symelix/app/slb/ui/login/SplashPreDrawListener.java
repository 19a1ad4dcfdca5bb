/*
 * Before each draw, copies the cursor image's width into the activity's one, the per-page step for
 * slideGuideImage. Returning true lets the draw proceed.
 */
package com.symelix.app.slb.ui.login;

import android.view.ViewTreeObserver;

class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final SplashActivity activity;

	SplashPreDrawListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		activity.one = activity.image.getWidth();
		return true;
	}
}
