/*
 * On pull-to-refresh, resets the investment list to an empty page 0 and starts a fresh load.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 投资页面手势下拉监听器
 */
class RongzuInvestmentRefreshListener implements PtrRefreshCallback {

    final RongzuInvestmentActivity activity;

    RongzuInvestmentRefreshListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Kept so the response handler can call refreshComplete on this frame.
        activity.ptrFrame = frame;
        activity.products.clear();
        activity.productAdapter.notifyDataSetChanged();
        activity.pageIndex = 0;
        activity.resultCount = 0;
        // Cleared so the scroll listener's !loading guard does not block paging after the reset.
        activity.loading = false;
        activity.loadData(false);
    }
}
