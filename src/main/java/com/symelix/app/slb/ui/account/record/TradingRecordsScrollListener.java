/*
 * Requests the next records page when a downward scroll reaches the last row, provided no page is
 * loading and the reported total is not yet covered.
 */
package com.symelix.app.slb.ui.account.record;

import android.support.v7.widget.RecyclerView;

class TradingRecordsScrollListener extends RecyclerView.OnScrollListener {

    final TradingRecordsActivity activity;

    TradingRecordsScrollListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = activity.layoutManager.getItemCount();
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
            if (!activity.loadingMore) {
                // With pageSize 25 and totalCount 60, 25 < 60 loads page 1, 50 < 60 loads page 2,
                // and then 75 stops further loads.
                int fetchedCount = (activity.pageIndex + 1) * activity.pageSize;
                if (fetchedCount < activity.totalCount) {
                    activity.pageIndex += 1;
                    activity.loadingMore = true;
                    activity.loadRecords(false);
                }
            }
        }
    }

}
