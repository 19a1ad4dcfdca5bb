/*
 * Confirm button of the dialog: it dismisses the dialog, then asks the activity to cancel
 * continued investment.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.DialogInterface;

class UyouDetailsConfirmListener implements DialogInterface.OnClickListener {

    final UyouBaoDetailsActivity activity;

    UyouDetailsConfirmListener(UyouBaoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Called after dismiss, so the dialog is already gone while the request runs.
        activity.cancelKeepInvest();
    }
}
