/*
 * Runnable that calls gotoGlodPerson on the WebJsInterface's activity, adding no checks or
 * arguments.
 */
package com.symelix.app.slb.common.ui.activity;

class GlodPersonRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    GlodPersonRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.gotoGlodPerson();
    }
}
