/*
 * Handler for the first forgot-password screen. Every message, whatever its code or payload, moves
 * the flow on to the second step.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class ForgetPasswordFirstFailHandler extends ActivityHandler {
	final ForgetPasswordFirstActivity activity;

	ForgetPasswordFirstFailHandler(ForgetPasswordFirstActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	protected void onHandleMessage(Message msg) {
		activity.goToSecondStep();
	}
}
