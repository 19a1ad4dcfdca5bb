/*
 * Cancel button of the nickname dialog: clicking only dismisses the dialog and sends no request.
 */
package com.symelix.app.slb.ui.login;

import android.content.DialogInterface;

/*
 * 重置昵称点击取消
 */
class ResetNicknameCancelListener implements DialogInterface.OnClickListener {

	final ResetNicknameActivity activity;

	ResetNicknameCancelListener(ResetNicknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
};
