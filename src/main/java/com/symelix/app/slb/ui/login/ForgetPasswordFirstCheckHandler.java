/*
 * Handles a successful check-code reply on the first forgot-password screen. A real-name flag of
 * "Y" keeps the user on this screen and switches from the phone step to the next step's views. Any
 * other value, null included, moves on through goToSecondStep.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ForgetPwdCheckCodeResponse;

class ForgetPasswordFirstCheckHandler extends ActivityHandler {
	final ForgetPasswordFirstActivity activity;

	ForgetPasswordFirstCheckHandler(ForgetPasswordFirstActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	protected void onHandleMessage(Message msg) {
		ForgetPwdCheckCodeResponse response = (ForgetPwdCheckCodeResponse) msg.obj;
		String isRealName = response.getIsRealName();
		if ("Y".equals(isRealName)) {
			// 已实名认证
			activity.isPhoneStep = false;
			// isPhoneStep is cleared first because updateStepVisibility reads it to pick the
			// views.
			activity.updateStepVisibility();
		} else {
			// 未实名认证
			activity.goToSecondStep();
		}
	}
}
