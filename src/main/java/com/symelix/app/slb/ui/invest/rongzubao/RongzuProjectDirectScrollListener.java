/*
 * Requests the next project direct-investment page when the list is scrolled down to its last item
 * and rows remain on the server.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动事件监听器
 */
class RongzuProjectDirectScrollListener extends RecyclerView.OnScrollListener {

    final RongzuProjectDirectDetailedFragment fragment;

    RongzuProjectDirectScrollListener(RongzuProjectDirectDetailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 如果滚动到底部，则加载更多
        if (fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1 && dy > 0) {
            // With pageSize 25 and totalCount 70, pageIndex 2 gives 75, which is not below 70, so
            // no fourth page is asked for.
            if (!fragment.loadingMore && (fragment.pageIndex + 1) * fragment.pageSize < fragment.totalCount) {
                ++fragment.pageIndex;
                // Set before prepareLoad so later scroll events are ignored until the response
                // handler clears it.
                fragment.loadingMore = true;
                fragment.prepareLoad();
            }
        }
    }

}
