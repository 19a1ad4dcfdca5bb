/*
 * Touch listener given to the dropdown's PopupHelper. Any touch closes the popup and restores the
 * filter label, and returning true consumes the event.
 */
package com.symelix.app.slb.ui.account.record;

import android.view.MotionEvent;
import android.view.View;

import com.symelix.app.slb.R;

class PopupTouchListener implements View.OnTouchListener {

    final TradingRecordsActivity activity;

    PopupTouchListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mTextViewRight.setText(activity.getString(R.string.filter));
        activity.dropdownPopup.dismiss();
        return true;
    }
}
