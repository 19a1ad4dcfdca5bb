/*
 * Opens the recharge screen with the stored text when a dialog button is clicked, then closes the
 * dialog.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.DialogInterface;

class ValueConfirmListener implements DialogInterface.OnClickListener {
    final BuyNewbieBaoActivity activity;
    final String text;

    ValueConfirmListener(BuyNewbieBaoActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.gotoRecharge(text);
        dialog.dismiss();
    }
}
