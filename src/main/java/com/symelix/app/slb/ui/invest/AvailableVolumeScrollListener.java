/*
 * Loads the next coupon page when the list is scrolled down onto its last item and no request is
 * pending.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.RecyclerView;

class AvailableVolumeScrollListener extends RecyclerView.OnScrollListener {
    final AvailablePreferentialVolumeActivity activity;

    AvailableVolumeScrollListener(AvailablePreferentialVolumeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1 && dy > 0
                && !activity.noMoreData) {
            // pageIndex holds the total record count set by CouponQueryHandler; with pageSize 10
            // and 35 records, offset steps 0→1→2→3 and then stops because 4 × 10 is not below 35.
            if ((activity.offset + 1) * activity.pageSize < activity.pageIndex) {
                activity.offset++;
                // Set true while the request is in flight so further scroll events do nothing; the
                // response handler sets it back to false.
                activity.noMoreData = true;
                activity.loadCoupons(false);
            }
        }
    }
}
