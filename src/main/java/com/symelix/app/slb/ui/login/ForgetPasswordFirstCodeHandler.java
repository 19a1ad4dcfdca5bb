/*
 * Handles the code-count reply on the first forgot-password screen. It either counts a failed
 * attempt locally or takes the server's counts and then sends the SMS code.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

class ForgetPasswordFirstCodeHandler extends ActivityHandler {
	final ForgetPasswordFirstActivity activity;

	ForgetPasswordFirstCodeHandler(ForgetPasswordFirstActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {

		switch (msg.what) {
		// What code 819 marks the image code as required and raises both local counters by one,
		// for example 2 and 5 become 3 and 6. No SMS is sent on this path.
		case 819:
			this.activity.imageCodeRequired = true;
			activity.failCount = activity.failCount + 1;
			activity.sendCount = activity.sendCount + 1;
			break;
		default:
			// On any other code, the server's day and month counts replace the local ones before
			// sendSmsCode runs.
			ValidCodeNumberResponse response = (ValidCodeNumberResponse) msg.obj;
			activity.failCount = response.getDay();
			activity.sendCount = response.getMonth();
			this.activity.sendSmsCode();
			break;
		}
	}
}
