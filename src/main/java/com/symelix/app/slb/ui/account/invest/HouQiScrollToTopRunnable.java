/*
 * Smoothly scrolls the activity's scrollView back to its origin, 0,0, when run.
 */
package com.symelix.app.slb.ui.account.invest;

class HouQiScrollToTopRunnable implements Runnable {
    final MyInvestHouQiRedeemActivity activity;

    HouQiScrollToTopRunnable(MyInvestHouQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, 0);
    }

}
