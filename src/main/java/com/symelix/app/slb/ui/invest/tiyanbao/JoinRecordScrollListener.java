/*
 * Asks for the next page when the list is scrolled down to its last item.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.support.v7.widget.RecyclerView;

class JoinRecordScrollListener extends RecyclerView.OnScrollListener {
    final TiyanBaoJoinRecordActivity activity;

    JoinRecordScrollListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
        super.onScrolled(recyclerview, dx, dy);
        // All four must hold: the last item is visible, the scroll is downward, no load is pending
        // and pageIndex < recordCount. reloadPending blocks repeat triggers until
        // JoinRecordsHandler clears it.
        if (activity.layoutManager.findLastVisibleItemPosition() >= -1 + activity.layoutManager.getItemCount() && dy > 0 && !activity.reloadPending && activity.pageIndex < activity.recordCount) {
            ++activity.pageIndex;
            activity.reloadPending = true;
            activity.hideLoginHint();
        }
    }
}
