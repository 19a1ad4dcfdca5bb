/*
 * Popup touch listener that returns true for every event, so touches are consumed and not passed
 * on.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class TradePasswordTouchListener implements View.OnTouchListener {

    final TradePasswordView tradePwdView;

    TradePasswordTouchListener(TradePasswordView tradePasswordView) {
        this.tradePwdView = tradePasswordView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
