/*
 * Touch listener that returns true for every event, so each touch it receives counts as consumed
 * and is handled no further; BuyTiyanBaoActivity hands it to its popup helper.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final BuyTiyanBaoActivity activity;

    ConsumeTouchListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
