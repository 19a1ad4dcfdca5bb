/*
 * Pull-to-refresh callback for the continued-investment details screen. It stores the pull layout
 * so the details handler can call refreshComplete on it, then reloads through the activity's retry
 * path.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 续投明细下拉刷新监听器
 */
class DetailsRefreshListener implements PtrRefreshCallback {

    final RongzuContinuedInvestmentDetailsActivity activity;

    DetailsRefreshListener(RongzuContinuedInvestmentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout pull) {
        activity.pullLayout = pull;
        activity.onRetry();
    }
}
