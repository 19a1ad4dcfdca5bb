/*
 * Runnable that opens the login screen through the bridge's web view activity, with no check of
 * the current user info.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoLoginTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoLoginTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.gotoLoginActivity();
    }
}
