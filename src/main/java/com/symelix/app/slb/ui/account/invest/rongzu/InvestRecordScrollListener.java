/*
 * Requests the next join-record page when the user scrolls down onto the last item while no
 * request is pending.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.support.v7.widget.RecyclerView;

/**
 * 加入记录滚动监听器
 */
class InvestRecordScrollListener extends RecyclerView.OnScrollListener {

    final RongzuMyInvestRecoderActivity activity;

    InvestRecordScrollListener(RongzuMyInvestRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = activity.layoutManager.getItemCount();
        // Here totalCount is a page count set by the handler: with totalCount 3, requests go out
        // while pageIndex is 0, 1 or 2, which raises it to 3.
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !activity.loading && activity.pageIndex < activity.totalCount) {
            activity.pageIndex++;
            activity.loading = true;
            activity.loadRecords(false);
        }

    }
}
