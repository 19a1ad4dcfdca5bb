/*
 * Loads the next page of invites when the list is scrolled downward onto its last item. This
 * happens only while no page request is pending and pageIndex is below pageCount.
 */
package com.symelix.app.slb.ui.account.action;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RecommendResultScrollListener extends RecyclerView.OnScrollListener {

    final ActionRecommendResultActivity activity;

    RecommendResultScrollListener(ActionRecommendResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The layout manager is cast here, so it must be a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.layoutManager;
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        int itemCount = activity.layoutManager.getItemCount();

        //加载更多功能的代码
        if (lastVisibleItem >= itemCount - 1) {
            if (dy > 0) {
                if (activity.hasMore == false) {
                    if (activity.pageIndex < activity.pageCount) {
                        activity.pageIndex++;
                        // hasMore is set before loadInvites so repeated scroll events wait until
                        // RecommendResultInviteHandler clears it on the reply.
                        activity.hasMore = true;
                        activity.loadInvites(false);
                    }
                }
            }
        }
    }
}
