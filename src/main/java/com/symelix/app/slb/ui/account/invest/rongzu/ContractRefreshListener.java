/*
 * Pull-to-refresh callback for the contract list. It keeps the pull layout so the reply handler
 * can end the refresh, resets paging to page 0, empties the list and reloads.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 查看合同下拉刷新监听器
 */
class ContractRefreshListener implements PtrRefreshCallback {

    final RongzuLookContractActivity activity;

    ContractRefreshListener(RongzuLookContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout pull) {
        activity.ptrLayout = pull;
        activity.loading = false;
        activity.pageIndex = 0;
        activity.contractList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadContracts(false);
    }
}
