/*
 * Opens the investment filter dialog on the list screen, preset to the "U优宝" type.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

class UyoubaoClickListener implements View.OnClickListener {
    final RongzuInvestmentActivity activity;

    UyoubaoClickListener(RongzuInvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.investmentFilterDialog.showWithType("U优宝");
    }
}
