/*
 * Dialog button listener that keeps the mobile, password and code given at construction and, on
 * click, opens verification with them before dismissing the dialog.
 */
package com.symelix.app.slb.ui.login;

import android.content.DialogInterface;

/*
 * 注册确认窗口对象
 */
class RegisterConfirmListener implements DialogInterface.OnClickListener {
	
	final RegisterActivity activity;
	
	final String mobile;
	
	final String password;
	
	final String validCode;

	RegisterConfirmListener(RegisterActivity activity, String mobile, String password, String validCode) {
		this.activity = activity;
		this.mobile = mobile;
		this.password = password;
		this.validCode = validCode;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.openVerification(mobile, password, validCode);  //确认验证
		dialog.dismiss();
	}

};
