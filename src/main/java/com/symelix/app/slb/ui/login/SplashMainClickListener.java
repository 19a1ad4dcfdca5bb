/*
 * Attached to the guide pages' main and image buttons; a tap goes straight to the main screen.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

class SplashMainClickListener implements View.OnClickListener {
	final SplashActivity activity;

	SplashMainClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.enterMain();
	}
}
