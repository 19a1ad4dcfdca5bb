/*
 * On pull-to-refresh, reloads the statistics and restarts the Tiyan record list from page zero
 * with an emptied list.
 */
package com.symelix.app.slb.ui.account.invest;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class TiyanRefreshListener implements PtrRefreshCallback {

    final MyInvestTiyanActivity activity;

    TiyanRefreshListener(MyInvestTiyanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        this.activity.refreshLayout = frame;

        this.activity.loadStatistics(false);
        this.activity.pageIndex = 0;
        this.activity.totalRecords = 0;
        // Records are cleared and the adapter notified first, because TiyanTradingRecordsHandler
        // appends each page's rows; without this the old rows would remain.
        this.activity.records.clear();
        this.activity.experienceAdapter.notifyDataSetChanged();
        // Cleared so that the scroll listener's guard does not block paging after the refresh.
        this.activity.refreshing = false;
        this.activity.loadRecords();
    }

}
