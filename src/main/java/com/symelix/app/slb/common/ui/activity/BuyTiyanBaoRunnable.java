/*
 * Runnable, built with a WebJsInterface, that starts BuyTiyanBaoActivity from that interface's
 * activity, passing no extras and checking no sign-in state.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;

class BuyTiyanBaoRunnable implements Runnable {
    final WebJsInterface webJsInterface;

    BuyTiyanBaoRunnable(WebJsInterface webJsInterface) {
        this.webJsInterface = webJsInterface;
    }

    @Override
    public void run() {
        webJsInterface.activity.startActivity(new Intent(webJsInterface.activity, BuyTiyanBaoActivity.class));
    }
}
