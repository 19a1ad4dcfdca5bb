/*
 * Click listener that calls goBack on the forgot-trader-password screen.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

class ForgetTraderPasswordClickListener implements View.OnClickListener {
	final ForgetTraderPasswordActivity activity;

	ForgetTraderPasswordClickListener(ForgetTraderPasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.goBack();
	}
}
