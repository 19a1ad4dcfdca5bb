package com.symelix.app.slb.ui.invest.newbiebao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.DialogStateCallback;

/**
 * Keeps the center title button icon in step with the filter dialog: selected icon while it shows,
 * plain icon once it closes.
 */
class DialogStateListener implements DialogStateCallback {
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
