/*
 * Smoothly scrolls MyInvestDingQiRedeemActivity's scrollView back to its origin, matching
 * HouQiScrollToTopRunnable for this activity.
 */
package com.symelix.app.slb.ui.account.invest;

class MyInvestDingQiScrollToTopRunnable implements Runnable {
    final MyInvestDingQiRedeemActivity activity;

    MyInvestDingQiScrollToTopRunnable(MyInvestDingQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, 0);
    }

}
