/*
 * Loads the next page of amount records when the list is scrolled down to its last item. It shares
 * pageIndex, isLoading and totalPages with AmountDetailsActivity and its refresh listener.
 */
package com.symelix.app.slb.ui.account.invest;

import android.support.v7.widget.RecyclerView;

class AmountDetailsScrollListener extends RecyclerView.OnScrollListener {

    final AmountDetailsActivity activity;

    AmountDetailsScrollListener(AmountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        int last = this.activity.layoutManager.findLastVisibleItemPosition();
        int total = this.activity.layoutManager.getItemCount();
        // Acts only on a downward scroll (dy > 0) with the last item showing and no load running;
        // for example, with 20 items a last visible position of 19 passes.
        if (last >= total - 1 && dy > 0 && !this.activity.isLoading) {
            // Once pageIndex reaches totalPages there is nothing more to ask for.
            if (this.activity.pageIndex >= this.activity.totalPages) {
                return;
            }
            this.activity.pageIndex++;
            // The flag is set before the request, so further scroll events don't fetch the same
            // page twice.
            this.activity.isLoading = true;
            this.activity.requestRecords(false);
        }

    }

}
