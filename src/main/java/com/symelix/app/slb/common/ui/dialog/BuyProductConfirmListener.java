/*
 * Confirm-button handler for the card-selection mode of BuyProductView. It closes the popup and
 * reports the checked card to the listener as a fixed label string.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

class BuyProductConfirmListener implements View.OnClickListener {

    final BuyProductView buyProductView;

    BuyProductConfirmListener(BuyProductView buyProductView) {
        this.buyProductView = buyProductView;
    }

    @Override
    public void onClick(View v) {
        buyProductView.popupHelper.dismiss();
        if (buyProductView.listener != null) {
            // If neither radio is checked, the popup still closes but nothing is reported.
            if (buyProductView.firstRadio.isChecked()) {
                buyProductView.listener.onProductSelected("爱奇艺视频月卡");
            } else if (buyProductView.secondRadio.isChecked()) {
                buyProductView.listener.onProductSelected("腾讯视频月卡");
            }
        }
    }
}
