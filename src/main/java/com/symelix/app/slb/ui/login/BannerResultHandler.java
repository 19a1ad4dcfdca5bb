/*
 * Receives the guide-banner reply on the new-device splash path and chooses between the guide
 * pages and the main screen. The activity is held weakly, so a reply that arrives after the
 * activity is gone is dropped.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class BannerResultHandler extends Handler {

	private WeakReference<SplashActivity> activityRef;

	public BannerResultHandler(SplashActivity pActivity) {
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
			if (msg.what == 99) {
				pActivity.enterMain();
			} else {
				List<QueryBannerResponse> responseList = (List<QueryBannerResponse>) msg.obj;
				// showGuide has only six page layouts, so a list of 1 to 6 banners is shown and
				// anything else skips the guide. A null list, an empty one or one of 7 or more
				// skips it.
				if (responseList == null || responseList.size() < 1
						|| responseList.size() > 6) {
					pActivity.enterMain();
				} else {
					// 直接显示图片
					pActivity.showGuide(responseList);
				}
			}
		}
	}
}
