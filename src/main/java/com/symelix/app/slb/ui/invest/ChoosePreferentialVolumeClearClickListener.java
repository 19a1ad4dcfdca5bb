/*
 * Clicking the bound view makes the activity return with no coupon, passing null to
 * returnSelectedCoupon as the cleared choice.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;

class ChoosePreferentialVolumeClearClickListener implements View.OnClickListener {

  final ChoosePreferentialVolumeActivity activity;

  ChoosePreferentialVolumeClearClickListener(ChoosePreferentialVolumeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.returnSelectedCoupon(null);
  }
}
