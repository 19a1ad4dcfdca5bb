/*
 * Runnable that calls gotoHuoqiBaoBondQiActivity on the WebJsInterface's activity; the navigation
 * itself happens in that activity.
 */
package com.symelix.app.slb.common.ui.activity;

class GotoHuoqiBaoBondRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    GotoHuoqiBaoBondRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.gotoHuoqiBaoBondQiActivity();
    }
}
