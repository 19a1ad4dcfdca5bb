/*
 * Runs once the new password is accepted. It shows the success toast, sets RESULT_OK for the
 * screen that started this one, and then finishes.
 */
package com.symelix.app.slb.ui.login;

import android.app.Activity;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class ForgetPasswordSecondResultHandler extends ActivityHandler {
	final ForgetPasswordSecondActivity activity;

	ForgetPasswordSecondResultHandler(ForgetPasswordSecondActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		ShanlinBaoApplication.getInstance().showToast(R.string.onhandle_msgforget_success);
		// setResult must come before finish for the result to reach the caller.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
