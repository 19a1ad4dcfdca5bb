/*
 * Loads the next record page when the user scrolls down onto the last item and no page is in
 * flight.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.RecyclerView;

class JoinRecordScrollListener extends RecyclerView.OnScrollListener {
    final JoinRecordActivity activity;

    JoinRecordScrollListener(JoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //大于0表示正在向下滚动
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1 && dy > 0)
            if (!activity.isLoadingMore) {
                // With pageCount 3, pageIndex goes 0→1→2→3 and then stops; each step waits for the
                // callback to clear isLoadingMore.
                if (activity.pageIndex < activity.pageCount) {
                    activity.pageIndex++;
                    activity.isLoadingMore = true;
                    activity.loadRecords(false);
                }
            }
    }
}
