/*
 * Dialog button listener that only dismisses the dialog; nothing is called on the activity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.DialogInterface;

class UyouDetailsCancelListener implements DialogInterface.OnClickListener {

    final UyouBaoDetailsActivity activity;

    UyouDetailsCancelListener(UyouBaoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
