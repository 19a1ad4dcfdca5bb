/*
 * Closes the dialog on any button click, whatever the button index, and does nothing else.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BuyNewbieBaoActivity activity;

    DismissDialogListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
