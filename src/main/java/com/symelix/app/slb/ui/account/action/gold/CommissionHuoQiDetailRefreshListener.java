/*
 * Resets the activity's paging state to page 0 and reloads on pull-to-refresh, sharing those
 * fields with the scroll listener that loads later pages.
 */
package com.symelix.app.slb.ui.account.action.gold;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 下拉刷新监听事件
 */
class CommissionHuoQiDetailRefreshListener implements PtrRefreshCallback {

    final CommissionHuoQiDetailActivity activity;

    CommissionHuoQiDetailRefreshListener(CommissionHuoQiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.isRefreshing = true;
        // Cleared so the scroll listener, which skips paging while isLoading is set, can page
        // again after the refresh.
        activity.isLoading = false;
        activity.pageIndex = 0;
        activity.loadData(false);
    }
}
