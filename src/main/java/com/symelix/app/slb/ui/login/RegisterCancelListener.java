/*
 * Cancel button for registration: clicking only dismisses the dialog and starts no further step.
 */
package com.symelix.app.slb.ui.login;

import android.content.DialogInterface;

/*
 * 取消注册
 */
class RegisterCancelListener implements DialogInterface.OnClickListener {

	final RegisterActivity activity;

	RegisterCancelListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {  //取消注册
		dialog.dismiss();
	}

};
