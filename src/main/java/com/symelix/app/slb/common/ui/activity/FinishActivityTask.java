/*
 * Runnable posted by the JavaScript bridge that calls finish on the web view activity the bridge
 * belongs to.
 */
package com.symelix.app.slb.common.ui.activity;

class FinishActivityTask implements Runnable {

    final WebJsInterface jsInterface;

    FinishActivityTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.finish();
    }
}
