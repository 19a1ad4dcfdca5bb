/*
 * Opens the purchase screen for the experience product and finishes the registration details
 * screen, so pressing back does not return to it.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;

class BuyExperienceRedirectClickListener implements View.OnClickListener {

    final ActionRegisterDetailsActivity activity;

    BuyExperienceRedirectClickListener(ActionRegisterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BuyTiyanBaoActivity.class));
        activity.finish();
    }
}
