/*
 * Dialog button listener that just dismisses the dialog, whichever button was pressed.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final SafetyActivity activity;

    DismissDialogClickListener(SafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
