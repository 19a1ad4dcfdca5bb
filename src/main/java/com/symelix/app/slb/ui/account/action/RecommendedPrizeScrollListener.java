/*
 * Loads the next page of prizes when the list is scrolled downward onto its last item. This
 * happens only while no page request is pending and pageIndex is still below pageCount.
 */
package com.symelix.app.slb.ui.account.action;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RecommendedPrizeScrollListener extends RecyclerView.OnScrollListener {

    final RecommendedPrizeActivity activity;

    RecommendedPrizeScrollListener(RecommendedPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final LinearLayoutManager layoutManager = activity.layoutManager;
        final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        final int itemCount = activity.layoutManager.getItemCount();

        if (lastVisibleItem >= itemCount - 1) {
            if (dy > 0) {
                if (activity.hasMore == false) {
                    if (activity.pageIndex < activity.pageCount) {
                        activity.pageIndex++;
                        // hasMore is set before the request so further scroll events do not
                        // request the same page again; RecommendedPrizeHandler clears it on every
                        // reply.
                        activity.hasMore = true;
                        activity.loadPrizes(false);
                    }
                }
            }
        }
    }
}
