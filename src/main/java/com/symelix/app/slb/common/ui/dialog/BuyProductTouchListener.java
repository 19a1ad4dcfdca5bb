/*
 * Touch listener given to the popup helper. It returns true for every event, so touches are
 * consumed and not passed on.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class BuyProductTouchListener implements View.OnTouchListener {

    final BuyProductView buyProductView;

    BuyProductTouchListener(BuyProductView buyProductView) {
        this.buyProductView = buyProductView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
