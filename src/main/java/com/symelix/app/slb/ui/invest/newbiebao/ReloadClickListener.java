package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.View;

/**
 * Closes the popup through the activity's popup helper.
 */
class ReloadClickListener implements View.OnClickListener {
    final BuyNewbieBaoActivity activity;

    ReloadClickListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupHelper.dismiss();
    }
}
