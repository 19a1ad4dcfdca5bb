/*
 * Loads the next page when the user scrolls down onto the last item. The refreshing flag blocks
 * another request until HuoqiRecordsHandler clears it, and totalRecords limits how many pages are
 * requested.
 */
package com.symelix.app.slb.ui.account.invest;

import android.support.v7.widget.RecyclerView;

class HuoqiScrollListener extends RecyclerView.OnScrollListener {
    final MyInvestHuoqiActivity activity;

    HuoqiScrollListener(MyInvestHuoqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 计算最后可见条目的索引
        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();

        // 判断所有条目是否已经划到最后一个,屏幕上可见的是否已经是最后一个
        if (lastVisibleItem >= activity.layoutManager.getItemCount() - 1 && dy > 0) {
            // Example with pageSize 10 and totalRecords 25: at pageIndex 0 and 1 the test passes
            // (10 < 25, 20 < 25). At pageIndex 2 it stops (30 ≥ 25), so pages 0 to 2 are loaded.
            if (activity.refreshing == false && (activity.pageIndex + 1) * activity.pageSize < activity.totalRecords) {
                activity.pageIndex++;
                activity.refreshing = true;
                activity.loadRecords();
            }
        }
    }
}
