/*
 * Click handler for the coupon-choosing screen that opens a new ImageTextPopup hint dialog on each
 * click.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;

import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

class ChooseVolumeClickListener implements View.OnClickListener {
    final ChoosePreferentialVolumeActivity activity;

    ChooseVolumeClickListener(ChoosePreferentialVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //显示提示弹窗
        new ImageTextPopup(activity).show();
    }
}
