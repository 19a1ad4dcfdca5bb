/*
 * Accepts a coupon tapped in the list only when the activity's invest amount allows it, and then
 * returns it through the activity.
 */
package com.symelix.app.slb.ui.invest;

import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;
import com.symelix.app.slb.adapter.OnCouponSelectedListener;

import java.math.BigDecimal;

class ChoosePreferentialVolumeCouponListener implements OnCouponSelectedListener {

  final ChoosePreferentialVolumeActivity activity;

  ChoosePreferentialVolumeCouponListener(ChoosePreferentialVolumeActivity activity) {
    this.activity = activity;
  }

  @Override public void onCouponSelected(QueryMyUsableCoupon coupon) {
    // A coupon passes if the amount meets its minimum (for example, 500 against 300) or if the
    // amount is exactly zero; otherwise the tap is ignored.
    if (activity.investAmount.compareTo(coupon.getNeedInvestAmount()) >= 0 //
        || activity.investAmount.compareTo(new BigDecimal(0)) == 0) {
      activity.returnSelectedCoupon(coupon);
    }
  }
}
