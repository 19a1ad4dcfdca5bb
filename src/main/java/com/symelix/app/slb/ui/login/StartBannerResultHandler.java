/*
 * Receives the start-banner reply on the matching-device splash path and holds the activity
 * weakly. Any reply first dismisses the progress dialog.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class StartBannerResultHandler extends Handler {

	private WeakReference<SplashActivity> activityRef;

	public StartBannerResultHandler(SplashActivity pActivity) {
		activityRef = new WeakReference<SplashActivity>(pActivity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SplashActivity pActivity = activityRef.get();
		if (null != pActivity) {
			if (pActivity.imageProgressDialog != null) {
				pActivity.imageProgressDialog.dismiss();
			}
			// 请求banner图异常
			if (msg.what == 99) {
				// On failure the main screen still opens only after two seconds, so the splash
				// image stays up.
				Handler handler = new Handler();
				handler.postDelayed(new DelayedEnterMainRunnable(this, pActivity), 2000);
			} else {
				// 取出来msg、obj
				List<QueryBannerResponse> responseList = (List<QueryBannerResponse>) msg.obj;

				// Unlike the guide path there is no upper limit on the list, since showStartBanner
				// only uses its first entry.
				if (responseList == null || responseList.size() < 1) {
					pActivity.enterMain();
				} else {
					pActivity.showStartBanner(responseList);
				}

			}
		}
	}
}
