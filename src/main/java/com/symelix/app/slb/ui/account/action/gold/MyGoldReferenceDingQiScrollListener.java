/*
 * Requests the fragment's next page when the user scrolls down onto the last item, guarded by
 * isLoading and by loadedCount, which the handler sets from the total record count.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动监听事件
 */
class MyGoldReferenceDingQiScrollListener extends RecyclerView.OnScrollListener {

    final MyGoldReferenceDingQiFragment fragment;

    MyGoldReferenceDingQiScrollListener(MyGoldReferenceDingQiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (
                (fragment.layoutManager.findLastVisibleItemPosition() >= (fragment.layoutManager.getItemCount() - 1))
                        && dy > 0 && !fragment.isLoading) {
            // With loadedCount 3, pageIndex goes 0, 1, 2, 3 across successive loads and then stops
            // growing.
            if (fragment.pageIndex < fragment.loadedCount) {
                fragment.pageIndex = fragment.pageIndex + 1;
                fragment.isLoading = true;
                fragment.loadData(false);
            }
        }
    }
}
