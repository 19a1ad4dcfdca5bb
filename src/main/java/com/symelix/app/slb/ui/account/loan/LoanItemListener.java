/*
 * Decides what a repay tap on a loan row does, using the loan's repaid flag, its warning string
 * and the activity's cached available balance.
 */
package com.symelix.app.slb.ui.account.loan;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.MyLoanActionListener;
import com.symelix.app.slb.net.response.MyLoanResponse;

class LoanItemListener implements MyLoanActionListener {

    final MyLoanActivity activity;

    LoanItemListener(MyLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepayClick(MyLoanResponse.MyLoan loan) {
        // Every branch needs getIsRepayed to equal 否; otherwise, or with any other warning value,
        // the tap does nothing.
        if ("否".equals(loan.getIsRepayed()) && "repayFreezed".equals(loan.getIsWarning())) {
            ShanlinBaoApplication.getInstance().showToast(R.string.repay_freezed_hint);
        } else if ("否".equals(loan.getIsRepayed()) && "unRepay".equals(loan.getIsWarning())) {
            ShanlinBaoApplication.getInstance().showToast(R.string.repay_limit_freezed_hint);
        } else if ("否".equals(loan.getIsRepayed()) && "repayed".equals(loan.getIsWarning())) {
            // A balance below the repayment total opens the top-up prompt; an equal or higher one,
            // e.g. 100.00 against 100.00, goes to the confirmation dialog.
            if (activity.availableAmount.compareTo(loan.getRepaymentTotalAmount()) < 0) {
                activity.showRechargeDialog(activity.availableAmount, loan.getRepaymentTotalAmount());
            } else {
                activity.showRepayConfirm(loan);
            }
        }
    }
}
