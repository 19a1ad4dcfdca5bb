/*
 * Smoothly scrolls MyInvestDingQiRedeemActivity's scrollView 50 dp below its current offset, with
 * DensityUtil converting dp to pixels. It behaves like HouQiScrollDownRunnable.
 */
package com.symelix.app.slb.ui.account.invest;

import com.symelix.app.slb.libs.util.DensityUtil;

class MyInvestDingQiScrollDownRunnable implements Runnable {
    final MyInvestDingQiRedeemActivity activity;

    MyInvestDingQiScrollDownRunnable(MyInvestDingQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int scrollY = activity.scrollView.getScrollY();
        activity.scrollView.smoothScrollTo(0, scrollY + DensityUtil.dip2px(activity, 50.0F));
    }

}
