/*
 * Receives the coupon query reply for the available-coupon screen, ends the refresh and progress
 * dialog, and appends the returned coupons. The activity is held weakly, so a reply arriving after
 * the activity is collected is dropped.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class CouponQueryHandler extends Handler {
    private WeakReference<AvailablePreferentialVolumeActivity> activityRef;

    public CouponQueryHandler(AvailablePreferentialVolumeActivity activity) {
        this.activityRef = new WeakReference<AvailablePreferentialVolumeActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AvailablePreferentialVolumeActivity activity = this.activityRef.get();
        if (activity != null) {
            // Reset on every reply so AvailableVolumeScrollListener can request the next page.
            activity.noMoreData = false;
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            QueryMyUsableCouponResponse response = (QueryMyUsableCouponResponse) msg.obj;
            if (response != null) {
                List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons = response.getData();
                // A total of zero shows the empty placeholder; nothing here hides it again.
                if (response.getiTotalDisplayRecords() == 0) {
                    activity.emptyImageView.setImageResource(R.drawable.noinvest);
                    activity.emptyTextView.setText(activity.getString(R.string.no_more_coupon));
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                }
                // Stores the total record count, not a page number; the scroll listener compares
                // it with (offset + 1) × pageSize to decide whether another page exists.
                activity.pageIndex = response.getiTotalDisplayRecords();
                // Appends only; emptying the list on refresh is done by the refresh listener.
                activity.coupons.addAll(coupons);
                activity.couponAdapter.notifyDataSetChanged();
            }
        }
    }
}
