/*
 * Runnable that asks the bridge's web view activity to switch to its invest fragment.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoInvestFragmentTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoInvestFragmentTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoInvestFragment();
    }
}
