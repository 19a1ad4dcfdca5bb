/*
 * Loads the next page of Tiyan trading records when the list is scrolled down to its last item. It
 * shares pageIndex, pageSize, totalRecords and the refreshing flag with the activity and its
 * handlers.
 */
package com.symelix.app.slb.ui.account.invest;

import android.support.v7.widget.RecyclerView;

class TiyanScrollListener extends RecyclerView.OnScrollListener {

    final MyInvestTiyanActivity activity;

    TiyanScrollListener(MyInvestTiyanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        int last = this.activity.layoutManager.findLastVisibleItemPosition();
        int total = this.activity.layoutManager.getItemCount();
        if (last >= total - 1 && dy > 0 && !this.activity.refreshing) {
            // Stops when the next page would start at or beyond the total; e.g. with pageSize 10
            // and totalRecords 25, pageIndex 2 gives 30 >= 25, so there are no more loads.
            if ((this.activity.pageIndex + 1) * this.activity.pageSize >= this.activity.totalRecords) {
                return;
            }
            this.activity.pageIndex++;
            // Set before loading so repeated scroll events don't start a second request;
            // TiyanTradingRecordsHandler clears it when the reply arrives.
            this.activity.refreshing = true;
            this.activity.loadRecords();
        }
    }

}
