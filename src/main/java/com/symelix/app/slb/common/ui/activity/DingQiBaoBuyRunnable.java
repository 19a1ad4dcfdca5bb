/*
 * Runnable that calls gotoDingQiBaoBuy on the activity held by the given WebJsInterface, with no
 * arguments or checks of its own.
 */
package com.symelix.app.slb.common.ui.activity;

/**
 * 前往购买定期
 */
class DingQiBaoBuyRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    DingQiBaoBuyRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.gotoDingQiBaoBuy();
    }

}
