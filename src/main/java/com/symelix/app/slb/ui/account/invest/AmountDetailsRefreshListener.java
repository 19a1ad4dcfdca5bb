/*
 * Handles pull-to-refresh on AmountDetailsActivity by resetting its shared paging fields and
 * requesting the first page of records again.
 */
package com.symelix.app.slb.ui.account.invest;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class AmountDetailsRefreshListener implements PtrRefreshCallback {

    final AmountDetailsActivity activity;

    AmountDetailsRefreshListener(AmountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

        activity.pullToRefreshLayout = frame;
        activity.loadingMore = true;
        // isLoading is cleared so that AmountDetailsScrollListener, which skips work while it is
        // true, can fetch later pages after this refresh.
        activity.isLoading = false;
        activity.pageIndex = 0;
        activity.requestRecords(false);

    }

}
