/*
 * Handles the code-count reply on the forgot-trader-password screen. It either bumps local attempt
 * counters or takes the server's counts and sends the SMS code.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

class ForgetTraderPasswordCodeHandler extends ActivityHandler {
	final ForgetTraderPasswordActivity activity;

	ForgetTraderPasswordCodeHandler(ForgetTraderPasswordActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	protected void onHandleMessage(Message msg) {
		switch (msg.what) {
		// What code 819 sets captchaPassed and raises both counters by one. No SMS is sent on this
		// path.
		case 819:
			this.activity.captchaPassed = true;
			activity.failedAttempts = activity.failedAttempts + 1;
			activity.totalAttempts = activity.totalAttempts + 1;
			break;
		default:
			// On any other code, the server's day count goes to failedAttempts and its month count
			// to totalAttempts before sendSmsCode runs.
			ValidCodeNumberResponse response = (ValidCodeNumberResponse) msg.obj;
			activity.failedAttempts = response.getDay();
			activity.totalAttempts = response.getMonth();
			this.activity.sendSmsCode();
			break;
		}
	}
}
