/*
 * Toggles the trade-type dropdown from the title bar's right button, using the button's text as
 * the open or closed state.
 */
package com.symelix.app.slb.ui.account.record;

import android.view.View;

import com.symelix.app.slb.R;

class FilterToggleClickListener implements View.OnClickListener {

    final TradingRecordsActivity activity;

    FilterToggleClickListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String rightButtonText = activity.mTextViewRight.getText().toString();
        if (rightButtonText.equals(activity.getString(R.string.filter))) {
            // A fresh filter view is inflated on each opening and sized to the anchor's width and
            // the filter container's height; the dismiss listener then restores the button text
            // however the popup closes.
            activity.dropdownPopup.showPopupSized(activity.createFilterView(), activity.anchorLayout,
                    activity.anchorLayout.getWidth(), activity.filterContainer.getHeight());
            activity.mTextViewRight.setText(activity.getString(R.string.rili_cancel));

            activity.dropdownPopup.getPopupWindow().setOnDismissListener(activity.dismissListener);
        } else {
            activity.dropdownPopup.dismiss();
            activity.mTextViewRight.setText(activity.getString(R.string.filter));
        }
    }
}
