/*
 * Runnable that starts BuyNewbieBaoActivity from the web view activity, with no user info check
 * and no analytics event.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ui.invest.newbiebao.BuyNewbieBaoActivity;

class GotoNewbieBaoBuyTask implements Runnable {

    final WebJsInterface jsInterface;

    GotoNewbieBaoBuyTask(WebJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.activity.startActivity(new Intent(jsInterface.activity, BuyNewbieBaoActivity.class));
    }
}
