/*
 * Handles a pull-to-refresh on the DingQi detail screen by storing the refresh view on the
 * activity and restarting paging from page 0 without a progress dialog; the handler empties the
 * list only when the response comes in.
 */
package com.symelix.app.slb.ui.account.action.gold;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class CommissionDingQiRefreshListener implements PtrRefreshCallback {

    final CommissionDingQiDetailActivity activity;

    CommissionDingQiRefreshListener (CommissionDingQiDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh (PtrFrameLayout refreshView)
    {
        // Kept on the activity so the response handler can end this view's refresh animation.
        activity.refreshLayout = refreshView;
        activity.isRefreshing = true;
        activity.isLoading = false;
        activity.pageIndex = 0;
        activity.loadData(false);
    }

}
