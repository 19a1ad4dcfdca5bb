/*
 * Requests the next join-record page when the list is scrolled down to its last item and more rows
 * remain on the server.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.support.v7.widget.RecyclerView;

/**
 * 加入记录的滚动监听器
 */
class RongzuJoinRecordScrollListener extends RecyclerView.OnScrollListener {

    final RongzuJoinRecordFragment fragment;

    RongzuJoinRecordScrollListener(RongzuJoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Acts only when scrolling down and the last visible position has reached the item count - 1.
        if (fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1 && dy > 0) {
            // Say pageSize is 20 and loadedCount is 45. At pageIndex 1 the value 40 is below 45,
            // so page 2 is requested. At pageIndex 2 the value 60 is not below 45, so paging
            // stops.
            if (!fragment.loading && (fragment.pageIndex + 1) * fragment.pageSize < fragment.loadedCount) {
                // Set before the call so scroll events during the request are ignored until the
                // handler clears it.
                fragment.loading = true;
                ++fragment.pageIndex;
                fragment.loadFirstPage();
            }
        }
    }
}
