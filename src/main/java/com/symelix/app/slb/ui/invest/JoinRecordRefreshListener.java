/*
 * Restarts the record list: isFirstLoad makes the callback clear old records and recompute
 * pageCount, pageIndex returns to 0, and the stored frame lets the callback end the refresh.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class JoinRecordRefreshListener implements PtrRefreshCallback {
    final JoinRecordActivity activity;

    JoinRecordRefreshListener(JoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.isFirstLoad = true;
        activity.isLoadingMore = false;
        activity.pageIndex = 0;
        activity.loadRecords(false);
    }
}
