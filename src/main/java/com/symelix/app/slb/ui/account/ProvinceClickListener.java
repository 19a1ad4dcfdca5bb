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
        // The popup is dismissed first, whichever branch follows.
        activity.custInfoCache.dismiss();
        // Only a changed selection clears the dependent fields below it; choosing the same code
        // again keeps them.
        if (!activity.nameView.getText().toString().equals(activity.firstCode)) {
            activity.extraValue = "";
            activity.idCardNo = "";
            activity.bankName = "";
            activity.idCardView.setText("");
            activity.phoneView.setText("");
        }
        // The new selection is copied in only after the comparison, because the comparison reads
        // the old displayed text.
        activity.realName = activity.firstSelection;
        activity.spareValue = activity.firstCode;
        activity.nameView.setText(activity.spareValue);
    }
}
