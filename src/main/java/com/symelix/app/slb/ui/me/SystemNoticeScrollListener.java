/*
 * Asks SystemNoticeActivity for its next page when a downward scroll reaches the last item of the
 * list.
 */
package com.symelix.app.slb.ui.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class SystemNoticeScrollListener extends RecyclerView.OnScrollListener {

    final SystemNoticeActivity activity;

    SystemNoticeScrollListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // All four must hold: the last item is visible, the scroll is downward, no load is in
        // flight and pageIndex is below totalPages. Setting isLoadingMore blocks repeats until the
        // response callback clears it.
        if ((((LinearLayoutManager) activity.layoutManager).findLastVisibleItemPosition() >=
                activity.layoutManager.getItemCount() - 1) && dy > 0 && !activity.isLoadingMore && activity.pageIndex < activity.totalPages) {
            activity.pageIndex++;
            activity.isLoadingMore = true;
            SystemNoticeActivity.requestMessages(activity, false);
        
            }
        
    }
}
