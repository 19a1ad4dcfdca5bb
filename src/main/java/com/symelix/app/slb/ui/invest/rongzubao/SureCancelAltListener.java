/*
 * Confirm-dialog listener in which only the cancel button acts, calling submitBuy(false); the
 * confirm button does nothing.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.common.ui.dialog.OnConfirmListener;

class SureCancelAltListener implements OnConfirmListener {
    final BuyRongzuBaoSureActivity sureActivity;

    SureCancelAltListener(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void onSureListener() {}

    @Override
    public void onCanleListner() {
        sureActivity.submitBuy(false);
    }
}
