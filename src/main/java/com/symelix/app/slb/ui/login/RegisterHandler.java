/*
 * Whatever the message holds, it dismisses the progress dialog and calls submitForm on the
 * registration screen; nothing happens once that activity is collected.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/*
 * 注册handler
 */
class RegisterHandler extends Handler {
	
	private WeakReference<RegisterActivity> activityRef;
	
	public RegisterHandler(RegisterActivity activity) {
		activityRef = new WeakReference<RegisterActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		RegisterActivity activity = activityRef.get();
		if(activity != null) {
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			activity.submitForm();
		}
	}
	
}
