/*
 * Loads the next page of join records when the list is scrolled down past its last item. It stops
 * once the pages already asked for cover totalCount.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.support.v7.widget.RecyclerView;

class JoinRecordScrollListener extends RecyclerView.OnScrollListener {
    final NewBieJoinRecordFragment fragment;

    JoinRecordScrollListener(NewBieJoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // All three must hold: the last item is visible, the scroll is downward, and no request is
        // in flight.
        if (fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1
                && dy > 0 && !fragment.loading) {
            // With pageSize 10 and totalCount 25, page indexes 1 and 2 load; at index 2, 3 × 10 =
            // 30 ≥ 25 stops.
            if ((fragment.pageIndex + 1) * fragment.pageSize >= fragment.totalCount) {// 到达最大了
                return;
            }
            fragment.pageIndex++;
            // loading is set before the request so repeated scroll events do not ask for the same
            // page twice. JoinRecordsHandler clears it.
            fragment.loading = true;
            fragment.hideEmptyAndLoad();
        }
    }
}
