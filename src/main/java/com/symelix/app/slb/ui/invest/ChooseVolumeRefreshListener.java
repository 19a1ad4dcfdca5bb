/*
 * Pull-to-refresh handler for the coupon-choosing list: it stores the frame, resets paging to
 * offset 0, empties the shown coupons and requests the first page again.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class ChooseVolumeRefreshListener implements PtrRefreshCallback {
    final ChoosePreferentialVolumeActivity activity;

    ChooseVolumeRefreshListener(ChoosePreferentialVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.noMoreData = false;
        activity.offset = 0;
        // Cleared before loading so the reloaded page replaces the old coupons rather than
        // following them.
        activity.coupons.clear();
        activity.couponAdapter.notifyDataSetChanged();
        activity.loadCoupons(false);
    }
}
