/*
 * Loads the next notice page when a downward scroll reaches the last row, guarded by the
 * fragment's loadingMore flag and by its pageIndex-against-offset limit.
 */
package com.symelix.app.slb.ui.account.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class NoticeLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final SystemNoticeFragment fragment;

    NoticeLoadMoreScrollListener(final SystemNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The cast requires the fragment's layoutManager to be a LinearLayoutManager. With 20
        // items and row 19 visible while dy is positive, 19 >= 19 triggers a load.
        int lastVisibleItem = ((LinearLayoutManager) fragment.layoutManager).findLastVisibleItemPosition();

        int totalItemCount = fragment.layoutManager.getItemCount();

        if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
            if (!fragment.loadingMore) {
                if (fragment.pageIndex < fragment.offset) {
                    fragment.pageIndex += 1;
                    fragment.loadingMore = true;

                    fragment.requestNotices(false);
                }
            }
        }
    }

}
