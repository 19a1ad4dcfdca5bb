/*
 * Applies the city choice held in the activity's str3 and str4 to the second address field. When
 * the city changes, the third level is cleared, so reselecting the same city keeps it.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 城市事件点击处理.
 *
 */
class CityClickListener implements View.OnClickListener {
    final PersonalDetailsActivity activity;

    CityClickListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupHelper.dismiss();
        // This check runs before et2 is overwritten. If et2 already shows str3, thirdWheelValue
        // and et3 stay as they are.
        if (!activity.et2.getText().toString().equals(activity.str3)) {
            activity.thirdWheelValue = "";
            activity.et3.setText("");
        }
        activity.creNo = activity.str4;
        activity.secondWheelValue = activity.str3;
        activity.et2.setText(activity.secondWheelValue);
    }
}
