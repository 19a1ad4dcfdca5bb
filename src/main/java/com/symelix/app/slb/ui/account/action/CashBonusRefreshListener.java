/*
 * Pull-to-refresh callback for the cash bonus screen that loads nothing and only ends the refresh
 * animation at once.
 */
package com.symelix.app.slb.ui.account.action;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class CashBonusRefreshListener implements PtrRefreshCallback {

    final CashBonusActivity activity;

    CashBonusRefreshListener(CashBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        frame.refreshComplete();
    }
}
