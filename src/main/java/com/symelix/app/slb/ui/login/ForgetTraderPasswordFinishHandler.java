/*
 * Last step of the trader-password reset. Every message, whatever it carries, shows the
 * reset-success toast and closes the screen. No result code is set, unlike the login-password
 * flow.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class ForgetTraderPasswordFinishHandler extends ActivityHandler {
	final ForgetTraderPasswordActivity activity;

	ForgetTraderPasswordFinishHandler(ForgetTraderPasswordActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}
	
	@Override
	protected void onHandleMessage(Message msg) {
		ShanlinBaoApplication.getInstance().showToast(R.string.reset_trader_password_success);
		activity.finish();
	}
}
