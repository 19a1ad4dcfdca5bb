/*
 * Handles a pull-to-refresh by storing the frame on the activity, so the response handlers can end
 * the refresh, and then reloading page zero without the progress dialog.
 */
package com.symelix.app.slb.ui.account.loan;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class RefreshListener implements PtrRefreshCallback {

    final MyLoanActivity activity;

    RefreshListener(MyLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.loans.clear();
        activity.loanAdapter.notifyDataSetChanged();
        activity.pageIndex = 0;
        activity.totalRecords = 0;
        activity.loading = false;
        activity.loadLoans(false);
    }
}
