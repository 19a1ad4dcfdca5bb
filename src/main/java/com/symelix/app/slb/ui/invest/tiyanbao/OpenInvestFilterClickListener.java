/*
 * Click listener for the title's centre text; it opens the activity's filter dialog with the 体验宝
 * product type.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.view.View;

class OpenInvestFilterClickListener implements View.OnClickListener {

    final BuyTiyanBaoActivity activity;

    OpenInvestFilterClickListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View p1) {
        activity.investFilterDialog.showWithType("体验宝");
    }
}
