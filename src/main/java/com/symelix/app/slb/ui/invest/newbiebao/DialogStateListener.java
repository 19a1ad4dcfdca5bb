/*
 * Switches the activity's center button image between the selected and plain drawables as the
 * dialog opens and closes, keeping the same click listener on it.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import com.symelix.app.slb.R;

class DialogStateListener implements com.symelix.app.slb.common.ui.dialog.DialogStateListener {
    final BuyNewbieBaoActivity activity;

    DialogStateListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dialogState(boolean isShowing) {
        if (isShowing) {
            activity.showCenterTextWithImageAndListener(R.drawable.btn_filter_sel, activity.centerButtonListener);
        } else {
            activity.showCenterTextWithImageAndListener(R.drawable.btn_filter, activity.centerButtonListener);
        }
    }
}
