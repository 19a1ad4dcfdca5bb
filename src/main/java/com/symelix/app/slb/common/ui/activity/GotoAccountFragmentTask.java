/*
 * Runnable posted by the JavaScript bridge that asks the bridge's web view activity to switch to
 * its account fragment.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoAccountFragmentTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoAccountFragmentTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoAccountFragment();
    }
}
