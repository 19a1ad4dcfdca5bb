/*
 * Close button of the calculator popup. Dismissing the popup fires its dismiss listener, which in
 * BuyTiyanBaoActivity restores the status bar.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {

    final BuyTiyanBaoActivity activity;

    DismissPopupClickListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
