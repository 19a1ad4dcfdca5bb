/*
 * Requests the next page on the DingQi detail screen when the user scrolls down with the last item
 * visible, provided no page request is pending and pageIndex is still below totalPages.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.support.v7.widget.RecyclerView;

class CommissionDingQiScrollListener extends RecyclerView.OnScrollListener {

    final CommissionDingQiDetailActivity activity;

    CommissionDingQiScrollListener (CommissionDingQiDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrolled (
            RecyclerView recyclerView,
            int dx,
            int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        // load the next page when scrolling down past the last item
        if (activity.layoutManager.findLastVisibleItemPosition()
                >= activity.layoutManager.getItemCount() - 1
                && dy > 0
                && !activity.isLoading
                && activity.pageIndex < activity.totalPages
                )
        {
            // Advanced before loadData so the request carries the new page. With totalPages 3,
            // requests go out for pageIndex 1, 2 and 3, then stop. Upward scrolls and callbacks
            // with dy 0 never trigger a load.
            activity.pageIndex++;
            activity.isLoading = true;
            activity.loadData(false);
        }
    }
}
