/*
 * Dialog button that sends the user to recharge with the amount text captured when this listener
 * was created, then closes the dialog.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.content.DialogInterface;

class ConfirmPayClickListener implements DialogInterface.OnClickListener {
    final BuyRongzuBaoSureActivity sureActivity;
    final String amountText;

    ConfirmPayClickListener(BuyRongzuBaoSureActivity sureActivity, String amountText) {
        this.sureActivity = sureActivity;
        this.amountText = amountText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        sureActivity.gotoRechargeActivity(amountText);
        dialog.dismiss();// 去充值Dialog消失
    }
}
