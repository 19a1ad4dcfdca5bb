/*
 * Requests the next contract page when the user scrolls down to the last item, no request is
 * pending and more records remain.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.support.v7.widget.RecyclerView;

/**
 * 查看合同列表滚动事件处理器
 */
class ContractScrollListener extends RecyclerView.OnScrollListener {

    final RongzuLookContractActivity activity;

    ContractScrollListener(RongzuLookContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
        int totalItemCount = activity.layoutManager.getItemCount();
        // With pageSize 10 and totalCount 25, page 0 gives 10 < 25 and loads page 1, and page 1
        // gives 20 < 25 and loads page 2. Page 2 gives 30, so loading stops.
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !activity.loading && (activity.pageIndex + 1)
                * activity.pageSize < activity.totalCount) {
            activity.pageIndex++;
            activity.loading = true;
            activity.loadContracts(false);
        }
    }
}
