/*
 * Handles the nickname-reset reply and holds the activity weakly, so a reply after the screen is
 * gone does nothing. Every message, whatever its code, dismisses the progress dialog, sets the
 * login type to "3", shows the success toast and closes the screen.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

class ResetNicknameHandler extends Handler {
	private WeakReference<ResetNicknameActivity> activityRef;

	public ResetNicknameHandler(ResetNicknameActivity pActivity) {
		activityRef = new WeakReference<ResetNicknameActivity>(pActivity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		ResetNicknameActivity pActivity = activityRef.get();
		if (pActivity != null) {
			if (pActivity.imageProgressDialog != null) {
				pActivity.imageProgressDialog.dismiss();
			}
			ShanlinBaoApplication.getInstance().setLoginType(
					"3");
			ShanlinBaoApplication.getInstance().showToast(
					R.string.reset_nickname_success);
			pActivity.finish();
		}
	}
}
