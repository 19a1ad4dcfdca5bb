/*
 * Receives the auto-login reply on the splash start path and holds the activity weakly. Code 99, a
 * null user or a status other than the normal value logs out and opens the main screen after a
 * delay. An enabled user is stored in the application and a login log is sent. Two seconds later
 * the gesture unlock screen opens.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.UserInfo;

import java.lang.ref.WeakReference;

class LoginResultHandler extends Handler {

	public WeakReference<SplashActivity> activityRef;

	public LoginResultHandler(SplashActivity pActivity) {
		activityRef = new WeakReference<SplashActivity>(pActivity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SplashActivity pActivity = activityRef.get();
		if (pActivity != null) {
			switch (msg.what) {
			case 99:
				ShanlinBaoApplication.getInstance().logout();
				pActivity.delayEnterMain();
				break;
			default:
				// 进入界面
				UserInfo userinfo = (UserInfo) msg.obj;
				if (userinfo == null) {
					pActivity.delayEnterMain();
				} else {
					if (!"正常".equals(userinfo.getEnableStatus())) {
						ShanlinBaoApplication.getInstance().logout();
						pActivity.delayEnterMain();
					} else {
						ShanlinBaoApplication.getInstance().setUserInfo(
								userinfo);
						pActivity.submitUserName(userinfo.getId());
						Handler handler = new Handler();
						// This Handler binds to the thread running handleMessage, so
						// UnlockRunnable runs on that same looper.
						handler.postDelayed(new UnlockRunnable(this, pActivity), 2000);
					}
				}
				break;
			}
		}
	}
}
