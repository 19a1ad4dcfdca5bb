/*
 * Touch listener for InputPopup that returns true for every event, so each touch counts as
 * consumed.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class InputTouchListener implements View.OnTouchListener {
    final InputPopup popup;

    InputTouchListener(InputPopup inputpopup) {
        popup = inputpopup;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
