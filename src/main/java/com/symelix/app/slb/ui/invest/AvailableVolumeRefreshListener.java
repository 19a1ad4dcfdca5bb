/*
 * Pull-to-refresh handler for the available-coupon list: it keeps the frame so the response
 * handler can end the refresh, then reloads from the first page.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class AvailableVolumeRefreshListener implements PtrRefreshCallback {
    final AvailablePreferentialVolumeActivity activity;

    AvailableVolumeRefreshListener(AvailablePreferentialVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.noMoreData = false;
        activity.offset = 0;
        // The list is emptied here because the response handler only appends; without this a
        // refresh would show the old coupons followed by the new ones.
        activity.coupons.clear();
        activity.couponAdapter.notifyDataSetChanged();
        activity.loadCoupons(false);
    }
}
