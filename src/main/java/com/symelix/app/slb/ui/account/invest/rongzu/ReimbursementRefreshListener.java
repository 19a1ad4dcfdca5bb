/*
 * Pull-to-refresh callback for the repayment list. It keeps the pull layout for the handler and
 * flags the next reply as a first page so the old rows are replaced. It then resets paging and
 * reloads.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 还款明细下拉刷新监听器
 */
class ReimbursementRefreshListener implements PtrRefreshCallback {

    final RongzuReimbursementDetailActivity activity;

    ReimbursementRefreshListener(RongzuReimbursementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout pull) {
        activity.ptrLayout = pull;
        activity.firstPage = true;
        activity.loading = false;
        activity.pageIndex = 0;
        activity.loadReimbursements(false);
    }
}
