/*
 * Runnable, built with a WebJsInterface, that starts BuyHuoqiBaoActivity from that interface's
 * activity, with no extras and no sign-in check.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ui.invest.huoqibao.BuyHuoqiBaoActivity;

class BuyHuoqiBaoRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    BuyHuoqiBaoRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.startActivity(new Intent(webJsInterface.activity, BuyHuoqiBaoActivity.class));
    }
}
