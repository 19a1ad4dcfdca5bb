/*
 * Stores the text chosen in the investment page's filter dialog on the activity, then calls
 * onRetry.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.dialog.OnFilterSelectListener;

/**
 * 投资页面筛选条件选择监听器
 */
class RongzuInvestmentInputListener implements OnFilterSelectListener {

    final RongzuInvestmentActivity activity;

    RongzuInvestmentInputListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(String s) {
        // Assigned before onRetry, so any reload started there reads the new filter.
        activity.filterText = s;
        activity.onRetry();
    }
}
