/*
 * Negative-button handler for the top-up prompt; clicking it just dismisses the dialog, so no
 * recharge screen opens.
 */
package com.symelix.app.slb.ui.account.loan;

import android.content.DialogInterface;

class DismissRechargeListener implements DialogInterface.OnClickListener {

    final MyLoanActivity activity;

    DismissRechargeListener(MyLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
