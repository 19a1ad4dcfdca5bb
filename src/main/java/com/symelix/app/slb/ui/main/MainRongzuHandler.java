/*
 * Handles the lease-detail query result. It dismisses the activity's progress dialog and ends the
 * fragment's pull-to-refresh. It then stores the received detail on the fragment and shows it, all
 * skipped if the weakly held activity has been collected.
 */
package com.symelix.app.slb.ui.main;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;

import java.lang.ref.WeakReference;

/**
 * 融租详情加载使用的Handler
 */
class MainRongzuHandler extends Handler {
    private MainFragment fragment;
    private WeakReference<MainActivity> activityRef;

    public MainRongzuHandler(MainActivity activity, MainFragment fragment) {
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
            if (fragment.refreshLayout != null) {
                // Refresh is completed before the result is checked, so the spinner stops even
                // when no detail came back.
                fragment.refreshLayout.refreshComplete();
            }
            // A null message object overwrites any earlier detail with null and skips
            // showRongzuDetail, so the last shown detail stays on screen.
            fragment.rongzuDetail = (BuyRongzuDetailResponse) msg.obj;
            if (fragment.rongzuDetail != null) {
                fragment.showRongzuDetail(fragment.rongzuDetail);
            }
        }
    }
}
