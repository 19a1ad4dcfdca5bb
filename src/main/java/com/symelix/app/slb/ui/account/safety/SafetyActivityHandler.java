/*
 * Handles one result message for the safety screen. It first clears the screen's progress dialog
 * and refresh indicator, then either stores the returned user info and redraws, or logs out and
 * opens the login screen.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.login.LoginActivity;

import java.lang.ref.WeakReference;

class SafetyActivityHandler extends Handler {

	/**
	 * Held weakly so a queued message does not keep a finished activity alive; handleMessage drops
	 * the message once the reference is cleared.
	 */
	private WeakReference<SafetyActivity> activityRef;

	public SafetyActivityHandler(SafetyActivity activity) {

		activityRef = new WeakReference<SafetyActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		SafetyActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}

		if (activity.imageProgressDialog != null) {
			activity.imageProgressDialog.dismiss();
		}
		if (activity.refreshLayout != null) {
			activity.refreshLayout.refreshComplete();
		}

		switch (msg.what) {
			case 99:
				ShanlinBaoApplication.getInstance().logout();
				activity.startActivity(new Intent(activity, LoginActivity.class));
				break;
			default:
				// Any what other than 99 must carry a UserInfo in obj. Only a status equal to "正常"
				// keeps the session; any other value, including null, logs out.
				UserInfo userInfo = (UserInfo) msg.obj;
				String status = userInfo.getEnableStatus();
				if ("正常".equals(status)) {
					ShanlinBaoApplication.getInstance()
							.setUserInfo(userInfo);
					activity.refreshUserInfo();
				} else {
					ShanlinBaoApplication.getInstance().logout();
					activity.startActivity(new Intent(activity, LoginActivity.class));
				}
				break;
		}
	}
}
