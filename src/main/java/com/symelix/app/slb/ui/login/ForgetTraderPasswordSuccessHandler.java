/*
 * Moves the trader-password reset past its first step. isFirstStep must be cleared before
 * updateStepVisibility, which reads it to choose the views.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class ForgetTraderPasswordSuccessHandler extends ActivityHandler {
	final ForgetTraderPasswordActivity activity;

	ForgetTraderPasswordSuccessHandler(ForgetTraderPasswordActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	protected void onHandleMessage(Message msg) {
		activity.isFirstStep = false;
		activity.updateStepVisibility();
	}
}
