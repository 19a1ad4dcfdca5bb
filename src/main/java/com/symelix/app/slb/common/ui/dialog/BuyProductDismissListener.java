/*
 * Runs when the BuyProductView popup closes. It sets the activity's status bar back to the same
 * gray that showPopup used, with the last argument 0 instead of 100.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.widget.PopupWindow;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.StatusBarUtil;

class BuyProductDismissListener implements PopupWindow.OnDismissListener {

    final BuyProductView buyProductView;
    /**
     * The status bar call needs the activity itself, so it is held separately from the view.
     */
    final BaseTitleBarActivity activity;

    BuyProductDismissListener(BuyProductView buyProductView, BaseTitleBarActivity activity) {
        this.buyProductView = buyProductView;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        StatusBarUtil.setStatusBarColor(activity, buyProductView.getResources().getColor(R.color.common_font_gray_deep), 0);
    }
}
