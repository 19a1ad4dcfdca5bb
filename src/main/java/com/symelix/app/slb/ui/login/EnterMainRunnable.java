/*
 * Delayed task posted by SplashActivity.delayEnterMain. It opens MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes the splash so back cannot return to it.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;

import com.symelix.app.slb.ui.main.MainActivity;

class EnterMainRunnable implements Runnable {
	final SplashActivity activity;

	EnterMainRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
