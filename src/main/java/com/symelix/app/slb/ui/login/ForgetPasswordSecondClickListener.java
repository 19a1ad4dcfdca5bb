/*
 * Click listener on the second forgot-password screen that submits the new password through the
 * activity's submitNewPassword.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

class ForgetPasswordSecondClickListener implements View.OnClickListener {
	final ForgetPasswordSecondActivity activity;

	ForgetPasswordSecondClickListener(ForgetPasswordSecondActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitNewPassword();
	}
}
