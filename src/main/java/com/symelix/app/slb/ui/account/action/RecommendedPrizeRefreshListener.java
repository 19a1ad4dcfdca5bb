/*
 * On pull-to-refresh, keeps the frame so the handler can stop its animation. It sets loading so
 * the reply clears the prize list before adding rows, resets to the first page, and requests the
 * prizes again.
 */
package com.symelix.app.slb.ui.account.action;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class RecommendedPrizeRefreshListener implements PtrRefreshCallback {

    final RecommendedPrizeActivity activity;

    RecommendedPrizeRefreshListener(RecommendedPrizeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshView = frame;
        activity.loading = true;
        activity.hasMore = false;
        activity.pageIndex = 0;

        activity.loadPrizes(false);
    }
}
