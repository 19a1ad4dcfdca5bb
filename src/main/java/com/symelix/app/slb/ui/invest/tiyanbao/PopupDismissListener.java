/*
 * Runs when the calculator popup closes and sets the status bar back to theme blue with alpha 0,
 * undoing the alpha 150 applied when the popup opened.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.widget.PopupWindow;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.StatusBarUtil;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final BuyTiyanBaoActivity activity;

    PopupDismissListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        StatusBarUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_theme_blue), 0);
    }
}
