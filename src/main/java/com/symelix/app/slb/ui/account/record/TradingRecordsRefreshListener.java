/*
 * Pull-to-refresh callback for the records list. It keeps the frame for TradingRecordsHandler to
 * finish, empties the list, resets paging and reloads page 0 with showProgress false, without
 * setting clearOnLoad as onRetry does.
 */
package com.symelix.app.slb.ui.account.record;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class TradingRecordsRefreshListener implements PtrRefreshCallback {

    final TradingRecordsActivity activity;

    TradingRecordsRefreshListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;

        activity.records.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 0;
        activity.totalCount = 0;
        activity.loadingMore = false;
        activity.loadRecords(false);
    }
}
