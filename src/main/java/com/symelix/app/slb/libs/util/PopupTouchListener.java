/*
 * Dismisses the owning helper's popup when a touch reaches its content view, and consumes the
 * event by returning true.
 */
package com.symelix.app.slb.libs.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触屏后关闭popwindow
 */
class PopupTouchListener implements View.OnTouchListener {

    final PopupHelper helper;

    PopupTouchListener(PopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (helper.popupWindow != null) {
            // dismiss sets popupWindow to null, so the null check stops a second dismissal on
            // later events.
            helper.popupWindow.setFocusable(false);
            helper.dismiss();
        }
        return true;
    }

}
