/*
 * Applies the province choice from str1 and str2 to the first address field. A changed province
 * clears the second and third levels, including creNo, before the new province is shown.
 */
package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * 省事件点击处理.
 *
 */
class ProvinceClickListener implements View.OnClickListener {
    final PersonalDetailsActivity activity;

    ProvinceClickListener(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupHelper.dismiss();
        // This check runs before et1 is overwritten. Picking the province already shown keeps both
        // lower levels and creNo.
        if (!activity.et1.getText().toString().equals(activity.str1)) {
            activity.secondWheelValue = "";
            activity.creNo = "";
            activity.thirdWheelValue = "";
            activity.et2.setText("");
            activity.et3.setText("");
        }
        activity.realName = activity.str2;
        activity.firstWheelValue = activity.str1;
        activity.et1.setText(activity.firstWheelValue);
    }
}
