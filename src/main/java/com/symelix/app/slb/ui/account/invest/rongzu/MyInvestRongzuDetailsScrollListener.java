/*
 * Requests the next page of Rongzu investment rows when the user scrolls downward onto the last
 * row while no request is in flight. It marks the request as in flight through hasMore until
 * MyInvestRongzuDetailsHandler clears it.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.support.v7.widget.RecyclerView;

class MyInvestRongzuDetailsScrollListener extends RecyclerView.OnScrollListener {

    final MyInvestRongzuDetailsBaseFragment fragment;

    MyInvestRongzuDetailsScrollListener(MyInvestRongzuDetailsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = fragment.layoutManager.getItemCount();
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !fragment.hasMore) {
            // Example: with pageSize 20 and 45 records, page 1 gives 40 < 45 and loads page 2.
            // Page 2 gives 60, which is not below 45, so nothing more is requested.
            boolean loadMore = (fragment.page+1)*fragment.pageSize < fragment.loadedPages;
            if (loadMore) {
                fragment.page++;
                fragment.hasMore = true;
                fragment.loadData(false);
            }
        }
    }
}
