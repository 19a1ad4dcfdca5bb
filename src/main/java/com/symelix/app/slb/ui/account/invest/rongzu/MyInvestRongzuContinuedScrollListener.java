/*
 * Requests the next page of ongoing investments when the user scrolls downward onto the last row
 * and no request is in flight. It uses hasMore as the in-flight flag until
 * MyInvestRongzuContinuedHandler clears it.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.support.v7.widget.RecyclerView;

class MyInvestRongzuContinuedScrollListener extends RecyclerView.OnScrollListener {
    final MyInvestRongzuContinuedFragment fragment;

    MyInvestRongzuContinuedScrollListener(MyInvestRongzuContinuedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = fragment.layoutManager.getItemCount();
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !fragment.hasMore) {
            // Example: with pageSize 10 and 25 records in total, page 1 gives 20 < 25 and loads
            // page 2. Page 2 gives 30 < 25, which is false, so loading stops.
            boolean loadMore = (fragment.page+1)*fragment.pageSize < fragment.loadedPages;
            if (loadMore) {
                fragment.page++;
                fragment.hasMore = true;
                fragment.loadData(false);
            }
        }
    }
}
