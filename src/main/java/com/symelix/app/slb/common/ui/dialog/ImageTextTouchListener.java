/*
 * Touch listener for ImageTextPopup that returns true for every event, so each touch is reported
 * as handled.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class ImageTextTouchListener implements View.OnTouchListener {
    final ImageTextPopup popup;

    ImageTextTouchListener(ImageTextPopup imagetextpopup) {
        popup = imagetextpopup;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
