/*
 * Opens the soft keyboard on the purchase screen's amount field when run; because it is a
 * Runnable, the call can be posted to a handler or view.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.libs.util.KeyboardUtil;

class ShowInputRunnable implements Runnable {
    final BuyRongzuBaoSureActivity sureActivity;

    ShowInputRunnable(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void run() {
        KeyboardUtil.showKeyboard(sureActivity.amountEdit, sureActivity);
    }
}
