/*
 * Loads the next page when the user scrolls down onto the last item, using the activity's
 * pageIndex, totalPages and isLoading fields as a shared guard against overlapping requests.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.support.v7.widget.RecyclerView;

/**
 * 向上滚动监听事件
 */
class CommissionHuoQiDetailScrollListener extends RecyclerView.OnScrollListener {

    final CommissionHuoQiDetailActivity activity;

    CommissionHuoQiDetailScrollListener(CommissionHuoQiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 limits this to downward scrolls, and isLoading blocks a second request until
        // something clears it again.
        if (
                (activity.layoutManager.findLastVisibleItemPosition() >= (activity.layoutManager.getItemCount() - 1))
                        && dy > 0 && !activity.isLoading) {
            if(activity.pageIndex < activity.totalPages){
                activity.pageIndex = activity.pageIndex + 1;
                activity.isLoading = true;
                activity.loadData(false);
            }
        }
    }
}
