/*
 * Confirm-dialog listener whose cancel button submits the purchase with submitBuy(false), while
 * its confirm button has no effect.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.dialog.OnConfirmListener;

class SureCancelListener implements OnConfirmListener {
    final BuyRongzuBaoSureActivity sureActivity;

    SureCancelListener(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void onSureListener() {}

    @Override
    public void onCanleListner() {
        sureActivity.submitBuy(false);
    }
}
