/*
 * Consumes every touch event on the view it is set on by returning true, so the view's own touch
 * handling does not run.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    final BuyNewbieBaoActivity activity;

    NoTouchListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
