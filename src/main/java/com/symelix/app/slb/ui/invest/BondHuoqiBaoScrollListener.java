/*
 * Requests the next bond page when the user scrolls down onto the last item, no request is pending
 * and offset is still below totalCount.
 */
package com.symelix.app.slb.ui.invest;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class BondHuoqiBaoScrollListener extends RecyclerView.OnScrollListener {
    final BondHuoqiBaoActivity activity;

    BondHuoqiBaoScrollListener(BondHuoqiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the activity's layoutManager to be a LinearLayoutManager.
        if (((LinearLayoutManager) activity.layoutManager).findLastVisibleItemPosition()
                >= activity.layoutManager.getItemCount() - 1 && dy > 0 && !activity.noMoreData) {
            if (activity.offset < activity.totalCount) {
                activity.offset++;
                // Blocks repeat requests until BondHuoqiBaoCallback answers and clears the flag;
                // on failure the callback also decrements offset so the same page is asked for
                // again.
                activity.noMoreData = true;
                activity.loadBonds(false);
            }
        }
    }
}
