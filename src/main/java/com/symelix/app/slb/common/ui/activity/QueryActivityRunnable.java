/*
 * Runnable that calls queryActivity on the WebJsInterface's activity, passing nothing of its own.
 */
package com.symelix.app.slb.common.ui.activity;

class QueryActivityRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    QueryActivityRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.queryActivity();
    }
}
