/*
 * Positive button of the repay confirmation: it picks the repayment request from the loan's
 * project status, then dismisses the dialog.
 */
package com.symelix.app.slb.ui.account.loan;

import android.content.DialogInterface;

import com.symelix.app.slb.net.response.MyLoanResponse;

class RepayConfirmListener implements DialogInterface.OnClickListener {

    final MyLoanActivity activity;
    final MyLoanResponse.MyLoan loan;

    RepayConfirmListener(MyLoanActivity activity, MyLoanResponse.MyLoan loan) {
        this.activity = activity;
        this.loan = loan;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only 还款中 and 已逾期 send a request; any other status just closes the dialog.
        if ("还款中".equals(loan.getProjectStatus())) {
            activity.submitRepayFromBalance(loan);
        } else if ("已逾期".equals(loan.getProjectStatus())) {
            activity.submitRepayOnline(loan);
        }
        dialog.dismiss();
    }
}
