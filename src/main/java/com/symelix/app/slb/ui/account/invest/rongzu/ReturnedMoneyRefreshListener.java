/*
 * Pull-to-refresh callback for the returned-money screen. It keeps the pull layout so the handler
 * can end the refresh, then reloads without any paging or list reset.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 回款明细下拉刷新监听器
 */
class ReturnedMoneyRefreshListener implements PtrRefreshCallback {

    final RongzuReturnedMoneyDetailsActivity activity;

    ReturnedMoneyRefreshListener(RongzuReturnedMoneyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout pull) {
        activity.ptrLayout = pull;
        activity.loadReturnedMoney(false);
    }
}
