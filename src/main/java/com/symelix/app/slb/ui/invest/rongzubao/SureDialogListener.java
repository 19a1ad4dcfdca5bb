/*
 * Confirm-dialog listener for the purchase. The confirm button calls submitBuy(true) and cancel
 * does nothing, the mirror of the listeners that submit with false.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.dialog.OnConfirmListener;

class SureDialogListener implements OnConfirmListener {
    final BuyRongzuBaoSureActivity sureActivity;

    SureDialogListener(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void onSureListener() {
        sureActivity.submitBuy(true);
    }

    @Override
    public void onCanleListner() {}
}
