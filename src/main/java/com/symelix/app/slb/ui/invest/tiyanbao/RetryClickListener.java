/*
 * Click listener that only dismisses the activity's popupWindow, which must exist when it is
 * clicked.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final TiyanBaoJoinRecordActivity activity;

    RetryClickListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
