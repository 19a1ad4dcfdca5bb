/*
 * Whenever the popup it is attached to closes, sets the status bar of BuyRongzuBaoActivity back to
 * the theme_red colour.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.widget.PopupWindow;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.StatusBarUtil;

/**
 * 弹窗消失时恢复状态栏颜色
 *
 */
class BuyRongzuBaoPopupDismissListener implements PopupWindow.OnDismissListener {

    final BuyRongzuBaoActivity activity;

    BuyRongzuBaoPopupDismissListener(BuyRongzuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The colour is looked up again on each dismissal, and 0 is passed as the last argument.
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.theme_red), 0);
    }
}
