/*
 * Negative-button handler for the repay confirmation dialog; it only dismisses the dialog and
 * leaves the activity untouched.
 */
package com.symelix.app.slb.ui.account.loan;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final MyLoanActivity activity;

    CancelClickListener(MyLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
