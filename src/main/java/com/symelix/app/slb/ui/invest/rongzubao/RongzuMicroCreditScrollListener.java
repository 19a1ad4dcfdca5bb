/*
 * Requests the next micro-credit loan page when the list is scrolled down to its last item and the
 * server total is not yet covered.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.support.v7.widget.RecyclerView;

/**
 * 微贷小额滚动事件监听器
 */
class RongzuMicroCreditScrollListener extends RecyclerView.OnScrollListener {

    final RongzuMicroCreditDetailedFragment fragment;

    RongzuMicroCreditScrollListener(RongzuMicroCreditDetailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Acts only when scrolling down and the last visible position has reached the item count - 1.
        if (fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1 && dy > 0) {
            // Say pageSize is 10 and loadedCount is 25. At pageIndex 1 the value 20 is below 25,
            // so one more page loads. At pageIndex 2 the value 30 is not below 25, so paging ends.
            if (!fragment.loading && (fragment.pageIndex + 1) * fragment.pageSize < fragment.loadedCount) {
                // Set before loadFirstPage so repeated scroll events cannot send a second request.
                // The response handler clears it.
                fragment.loading = true;
                ++fragment.pageIndex;
                fragment.loadFirstPage();
            }
        }
    }
}
