package com.symelix.app.slb.ui.account.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bu;

/**
 *  上拉加载更多监听器
 * 
 **/
class LoadMoreScrollListener extends bu {

    private final MessageFragment fragment;

    LoadMoreScrollListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        int totalItemCount = fragment.layoutManager.x();
        int pastVisibleItems = ((LinearLayoutManager) fragment.layoutManager).k();
        if (pastVisibleItems >= totalItemCount - 1 && dy > 0 && !fragment.loadingMore
                && fragment.pageIndex < fragment.totalPages) {
            fragment.pageIndex++;
            fragment.loadingMore = true;
            fragment.requestMessages(false);
        }
    }
}
