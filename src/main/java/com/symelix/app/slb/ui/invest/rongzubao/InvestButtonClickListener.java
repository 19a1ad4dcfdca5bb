/*
 * Opens the common filter dialog on the investment list, passing the activity's current filterText
 * so that choice appears selected.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

class InvestButtonClickListener implements View.OnClickListener {
    final RongzuInvestmentActivity activity;

    InvestButtonClickListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commonFilterDialog.showWithSelected(activity.filterText);
    }
}
