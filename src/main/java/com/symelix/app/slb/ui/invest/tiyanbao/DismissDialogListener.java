/*
 * Dialog button listener that only dismisses the dialog; onClick never uses the stored activity.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final TiyanBaoJoinRecordActivity activity;

    DismissDialogListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
