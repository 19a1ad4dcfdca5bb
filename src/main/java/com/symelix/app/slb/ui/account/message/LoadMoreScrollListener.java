/*
 * Starts loading the next page of messages when the list is scrolled to its last item.
 */
package com.symelix.app.slb.ui.account.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 *  上拉加载更多监听器
 * 
 **/
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private final MessageFragment fragment;

    LoadMoreScrollListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = fragment.layoutManager.getItemCount();
        int pastVisibleItems = ((LinearLayoutManager) fragment.layoutManager).findLastVisibleItemPosition();
        // Example: with 25 items, last visible position 24, a scroll toward the end, no load
        // running and pageIndex 0 < totalPages 2, pageIndex becomes 1 and the request asks from
        // offset 25; loadingMore blocks repeats until a result handler clears it.
        if (pastVisibleItems >= totalItemCount - 1 && dy > 0 && !fragment.loadingMore
                && fragment.pageIndex < fragment.totalPages) {
            fragment.pageIndex++;
            fragment.loadingMore = true;
            fragment.requestMessages(false);
        }
    }
}
