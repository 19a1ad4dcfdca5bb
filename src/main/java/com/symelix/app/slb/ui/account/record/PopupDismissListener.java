/*
 * Runs whenever the dropdown popup closes and puts the right button's text back to the filter
 * label, keeping the text-based state of FilterToggleClickListener in step.
 */
package com.symelix.app.slb.ui.account.record;

import android.widget.PopupWindow;

import com.symelix.app.slb.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final TradingRecordsActivity activity;

    PopupDismissListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.dropdownPopup.dismiss();
        activity.mTextViewRight.setText(activity.getString(R.string.filter));
    }
}
