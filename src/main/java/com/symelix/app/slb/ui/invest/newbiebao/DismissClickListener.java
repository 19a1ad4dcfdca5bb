/*
 * Closes the dialog on any button click, whatever the button index, and does nothing else.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final BuyNewbieBaoActivity activity;

    DismissClickListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
