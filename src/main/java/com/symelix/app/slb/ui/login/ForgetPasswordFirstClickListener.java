/*
 * Click listener that steps the first forgot-password screen back one step through goBackStep.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

class ForgetPasswordFirstClickListener implements View.OnClickListener {
	final ForgetPasswordFirstActivity activity;

	ForgetPasswordFirstClickListener(ForgetPasswordFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.goBackStep();
	}
}
