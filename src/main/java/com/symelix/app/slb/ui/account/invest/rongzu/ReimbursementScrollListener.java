/*
 * Loads the next repayment page when a downward scroll reaches the last item and no request is in
 * flight.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动事件处理器
 */
class ReimbursementScrollListener extends RecyclerView.OnScrollListener {

    final RongzuReimbursementDetailActivity activity;

    ReimbursementScrollListener(RongzuReimbursementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = activity.layoutManager.getItemCount();
        // Compares against the page count set by the handler: with totalCount 4, the listener
        // fires while pageIndex is below 4. The loading flag blocks a second request until a reply
        // arrives.
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !activity.loading && activity.pageIndex < activity.totalCount) {
            activity.pageIndex++;
            activity.loading = true;
            activity.loadReimbursements(false);
        }

    }
}
