/*
 * Triggers the next page load for the dingqi investment list when the user scrolls down onto its
 * last item, reading and writing the owning fragment's page, loading and totalCount fields.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class InvestListScrollListener extends RecyclerView.OnScrollListener {
    final MyInvestDingqiDetailsBaseFragment fragment;

    InvestListScrollListener(MyInvestDingqiDetailsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        LinearLayoutManager manager = fragment.layoutManager;
        final int totalItemCount = manager.getItemCount();
        int lastVisibleItem = manager.findLastVisibleItemPosition();

        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !fragment.loading) {
            // can load more
            int nextPage = fragment.page + 1;
            // Loads only while rows remain: with pageSize 10 and totalCount 25, page 2 asks for
            // offset 20 and is sent, but page 3 (offset 30) is not.
            if (nextPage * fragment.pageSize < fragment.totalCount) {
                fragment.page = nextPage;
                fragment.loading = true;
                fragment.loadData(false);
            }
        }
    }
}
