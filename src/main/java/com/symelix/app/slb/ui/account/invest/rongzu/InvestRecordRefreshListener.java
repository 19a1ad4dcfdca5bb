/*
 * Pull-to-refresh callback for the join-record list. It keeps the pull layout for the handler and
 * marks the next reply as a first page so the old rows get replaced. It then resets paging and
 * reloads.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 加入记录刷新监听器
 */
class InvestRecordRefreshListener implements PtrRefreshCallback {

    final RongzuMyInvestRecoderActivity activity;

    InvestRecordRefreshListener(RongzuMyInvestRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout pull) {
        activity.ptrLayout = pull;
        activity.firstPage = true;
        activity.loading = false;
        activity.pageIndex = 0;
        activity.loadRecords(false);
    }
}
