/*
 * Handles the usable-coupon reply. It dismisses the progress dialog and hands the coupon list to
 * onCouponsLoaded. It then lowers investAmount to the smallest minimum invest amount among the
 * coupons. A reply that arrives after the activity is collected is dropped.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

class CommonBaoPreferentialVolumeHandler extends Handler {

  private WeakReference<CommonBaoPreferentialVolumeActivity> activityRef;

  public CommonBaoPreferentialVolumeHandler(CommonBaoPreferentialVolumeActivity activity) {
    this.activityRef = new WeakReference<CommonBaoPreferentialVolumeActivity>(activity);
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    CommonBaoPreferentialVolumeActivity activity = activityRef.get();
    if (activity != null) {
      if (activity.imageProgressDialog != null) activity.imageProgressDialog.dismiss();
      QueryMyUsableCouponResponse response = (QueryMyUsableCouponResponse) msg.obj;
      if (response != null) {
        activity.onCouponsLoaded(response.getData());
        // This loop keeps the minimum. Starting from null, needs of 500, 200 and 300 leave
        // investAmount at 200. An empty list leaves investAmount as it was.
        for (QueryMyUsableCouponResponse.QueryMyUsableCoupon coupon : response.getData()) {
          BigDecimal needInvestAmount = coupon.getNeedInvestAmount();
          if (activity.investAmount == null) {
            activity.investAmount = needInvestAmount;
          } else {
            if (activity.investAmount.compareTo(needInvestAmount) > 0) {
              activity.investAmount = needInvestAmount;
            }
          }
        }
      }
    }
  }
}
