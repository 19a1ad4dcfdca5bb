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
        activity.custInfoCache.dismiss();
        // A different selection at this level clears only the next level below; choosing the same
        // code keeps it.
        if (!activity.idCardView.getText().toString().equals(activity.secondCode)) {
            activity.bankName = "";
            activity.phoneView.setText("");
        }
        // These assignments come after the comparison so that it still sees the previously
        // displayed text.
        activity.idCardNo = activity.secondSelection;
        activity.extraValue = activity.secondCode;
        activity.idCardView.setText(activity.extraValue);
    }
}
