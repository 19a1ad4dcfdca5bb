/*
 * Shows the success screen's action area when a banner list arrives. It closes the progress dialog
 * and keeps the first banner on the activity. A null or empty list leaves actionLayout as it was.
 * The weak reference means a destroyed activity ignores the message.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class SucceseBannerHandler extends Handler {
	
	private WeakReference<SucceseCommonActivity> activityRef;
	
	public SucceseBannerHandler(SucceseCommonActivity activity) {
		activityRef = new WeakReference<SucceseCommonActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SucceseCommonActivity activity = activityRef.get();
		if(activity != null) {

			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			
			@SuppressWarnings("unchecked")
			List<QueryBannerResponse> bannerResponses = (List<QueryBannerResponse>)msg.obj;
			if(bannerResponses != null && bannerResponses.size() >= 1) {
				activity.actionLayout.setVisibility(View.VISIBLE);
				// 缓存推荐的Banner
				activity.banner = bannerResponses.get(0);
			}
		}
	}
	
}
