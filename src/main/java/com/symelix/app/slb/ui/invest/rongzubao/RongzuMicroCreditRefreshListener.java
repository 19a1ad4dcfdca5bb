/*
 * On pull-to-refresh, resets the micro-credit loan list to page 0. It clears the loans, redraws
 * the emptied adapter and calls loadFirstPage.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 微贷小额刷新事件监听器
 */
class RongzuMicroCreditRefreshListener implements PtrRefreshCallback {

    final RongzuMicroCreditDetailedFragment fragment;

    RongzuMicroCreditRefreshListener(RongzuMicroCreditDetailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Kept so the response handler can call refreshComplete on this frame.
        fragment.refreshLayout = ptrFrameLayout;
        fragment.loading = false;
        fragment.pageIndex = 0;
        // Needed because the response handler appends and never clears the loans.
        fragment.loans.clear();
        fragment.loanAdapter.notifyDataSetChanged();
        fragment.loadFirstPage();
    }
}
