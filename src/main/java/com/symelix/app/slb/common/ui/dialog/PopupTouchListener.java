/*
 * Touch listener given to CalendarListPopup's PopupHelper; it returns true for every event, so all
 * touches are reported as handled.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final CalendarListPopup popup;

    PopupTouchListener(CalendarListPopup calendarlistpopup) {
        popup = calendarlistpopup;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
