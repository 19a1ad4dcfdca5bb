/*
 * Handles the banner list query result: it closes the activity's progress dialog, then appends the
 * received banners to the fragment's list and redraws them, doing nothing once the weakly held
 * activity is gone.
 */
package com.symelix.app.slb.ui.main;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.List;

class MainListHandler extends Handler {
    private MainFragment fragment;
    private WeakReference<MainActivity> activityRef;

    public MainListHandler(MainActivity activity, MainFragment fragment) {
        activityRef = new WeakReference<MainActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            List result = (List) msg.obj;
            if (result != null && result.size() >= 1) {
                // Adds to the banners already held instead of replacing them; a null or empty
                // result leaves both the list and the display unchanged.
                fragment.bannerList.addAll(result);
                fragment.showBanners(fragment.bannerList);
            }
        }
    }
}
