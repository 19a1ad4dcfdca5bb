/*
 * Negative button of the purchase confirmation dialog: it closes the dialog and leaves the
 * activity's fields unchanged.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final BuyTiyanBaoActivity activity;

    CancelDialogClickListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
