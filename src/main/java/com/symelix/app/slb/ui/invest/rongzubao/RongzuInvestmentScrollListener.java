/*
 * Loads the next page of investment products when the user scrolls down to the last item and more
 * results remain.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.support.v7.widget.RecyclerView;

/**
 * 投资页面滚动监听器
 */
class RongzuInvestmentScrollListener extends RecyclerView.OnScrollListener {

    final RongzuInvestmentActivity activity;

    RongzuInvestmentScrollListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Acts only when scrolling down (dy > 0) and the last visible position has reached the item count - 1.
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1 && dy > 0) {
            // Stops while a load runs or when every result is in. With pageSize 25 and resultCount
            // 50, at pageIndex 1 the value 2*25=50 is not below 50, so no third page is asked for.
            if (!activity.loading && (activity.pageIndex + 1) * activity.pageSize < activity.resultCount) {
                activity.pageIndex++;
                // Set before loadData so later scroll events cannot start a second request. The
                // response handler clears it.
                activity.loading = true;
                activity.loadData(false);
            }
        }
    }
}
