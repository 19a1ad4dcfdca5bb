/*
 * Positive button of the top-up prompt: it opens the recharge screen with the shortfall and then
 * dismisses the dialog.
 */
package com.symelix.app.slb.ui.account.loan;

import android.content.DialogInterface;

import java.math.BigDecimal;

class RechargeConfirmListener implements DialogInterface.OnClickListener {

    final MyLoanActivity activity;
    final BigDecimal amount;

    RechargeConfirmListener(MyLoanActivity activity, BigDecimal amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Truncating to two places gives a string such as 55.55 for whatever amount was passed in.
        activity.gotoRecharge(amount.setScale(2, BigDecimal.ROUND_DOWN).toString());
        dialog.dismiss();
    }
}
