/*
 * Attached to each guide page's enter button. It sets the static enterLogin flag on
 * UnlockGesturePasswordActivity, opens LoginActivity, and finishes the splash so it leaves the
 * back stack.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;

class SplashLoginClickListener implements View.OnClickListener {
	final SplashActivity activity;

	SplashLoginClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		UnlockGesturePasswordActivity.enterLogin = true;
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
