/*
 * Smoothly scrolls the activity's scrollView 50 dp below its current offset. DensityUtil converts
 * the dp value to pixels for the device.
 */
package com.symelix.app.slb.ui.account.invest;

import com.symelix.app.slb.libs.util.DensityUtil;

class HouQiScrollDownRunnable implements Runnable {
    final MyInvestHouQiRedeemActivity activity;

    HouQiScrollDownRunnable(MyInvestHouQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int scrollY = activity.scrollView.getScrollY();
        activity.scrollView.smoothScrollTo(0, scrollY + DensityUtil.dip2px(activity, 50.0F));
    }

}
