/*
 * Keeps the title icon in step with the filter dialog: ic_up when the reported state is true and
 * ic_baofraction when it is false. The same click listener is passed each time, so the title keeps
 * opening the dialog.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

class TiyanDialogStateListener implements DialogStateListener {

    final BuyTiyanBaoActivity activity;

    TiyanDialogStateListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void dialogState(boolean state) {
        if (state) {
            activity.showCenterTextWithImageAndListener(R.drawable.ic_up, activity.titleRightListener);
        } else {
            activity.showCenterTextWithImageAndListener(R.drawable.ic_baofraction, activity.titleRightListener);
        }
    }
};
