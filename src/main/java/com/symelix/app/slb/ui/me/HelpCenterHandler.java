/*
 * Handles a banner query reply for HelpCenterActivity. While the activity is alive it dismisses
 * the activity's progress dialog, and for any what other than 99 it opens the first banner of the
 * returned list through the activity's banner web view.
 */
package com.symelix.app.slb.ui.me;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryBannerResponse;

import java.lang.ref.WeakReference;
import java.util.List;

public class HelpCenterHandler extends Handler {
    private WeakReference<HelpCenterActivity> activityRef;
    
    public HelpCenterHandler(HelpCenterActivity activity) {
        activityRef = new WeakReference<HelpCenterActivity>(activity);
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        HelpCenterActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (msg.what != 99) {
                List<QueryBannerResponse> banners = (List<QueryBannerResponse>)msg.obj;
                // An empty list leaves the screen as it is, with no message shown.
                if (banners.size() > 0) {
                    activity.gotoBannerWebViewActivity((QueryBannerResponse)banners.get(0));
                }
            }
        }
    }
}
