/*
 * Starts the next page load for CalendarListPopup when a downward scroll reaches the last row.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final CalendarListPopup popup;

    LoadMoreScrollListener(CalendarListPopup calendarlistpopup) {
        super();
        popup = calendarlistpopup;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j){
        super.onScrolled(recyclerview, i, j);
        // With pageSize 10 and totalCount 25, pages 1 and 2 load at offsets 10 and 20; after that
        // (2 + 1) * 10 = 30 is not below 25, so no further page is requested.
        if (popup.layoutManager.findLastVisibleItemPosition() >= popup.layoutManager.getItemCount() - 1 && j > 0 &&
                !popup.loading && (popup.pageIndex + 1) * popup.pageSize < popup.totalCount) {
            popup.pageIndex++;
            popup.loading = true;
            popup.loadPage();
        }
    }
}
