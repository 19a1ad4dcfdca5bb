/*
 * Click listener on the login screen that leaves it through the activity's leaveLogin.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveLogin();
	}
}
