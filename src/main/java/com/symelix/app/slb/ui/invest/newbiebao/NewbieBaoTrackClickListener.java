/*
 * Opens the activity's investment filter dialog with the type "新手宝" when tapped.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.View;

class NewbieBaoTrackClickListener implements View.OnClickListener {
    final BuyNewbieBaoActivity activity;

    NewbieBaoTrackClickListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.investmentFilterDialog.showWithType("新手宝");
    }
}
