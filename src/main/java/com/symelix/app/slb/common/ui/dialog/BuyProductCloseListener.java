/*
 * Confirm-button handler for BuyProductView's image-tip mode. It closes the popup, then calls
 * onConfirm if a listener is set.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

class BuyProductCloseListener implements View.OnClickListener {

    final BuyProductView buyProductView;

    BuyProductCloseListener(BuyProductView buyProductView) {
        this.buyProductView = buyProductView;
    }

    @Override
    public void onClick(View v) {
        buyProductView.popupHelper.dismiss();
        if (buyProductView.listener != null) {
            buyProductView.listener.onConfirm();
        }
    }
}
