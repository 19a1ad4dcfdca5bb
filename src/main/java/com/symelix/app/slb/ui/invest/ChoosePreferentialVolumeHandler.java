/*
 * Handles the coupon-list reply on the main thread. It ends pull-to-refresh, dismisses the
 * progress dialog, shows the empty view when the total is zero, and appends the returned coupons
 * to the activity's list before redrawing the adapter. The activity is held weakly, so a reply
 * that arrives after the activity is collected is dropped.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse.QueryMyUsableCoupon;

import java.lang.ref.WeakReference;
import java.util.List;

class ChoosePreferentialVolumeHandler extends Handler {
  private WeakReference<ChoosePreferentialVolumeActivity> activityRef;

  public ChoosePreferentialVolumeHandler(ChoosePreferentialVolumeActivity activity) {
    this.activityRef = new WeakReference<ChoosePreferentialVolumeActivity>(activity);
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    ChoosePreferentialVolumeActivity activity = activityRef.get();
    if (activity != null) {
      // Clearing noMoreData reopens paging; the scroll listener sets it to true while a page
      // request is in flight.
      activity.noMoreData = false;
      if (activity.refreshLayout != null) activity.refreshLayout.refreshComplete();
      if (activity.imageProgressDialog != null) activity.imageProgressDialog.dismiss();
      QueryMyUsableCouponResponse response = (QueryMyUsableCouponResponse) msg.obj;
      if (response != null) {
        List<QueryMyUsableCoupon> couponList = response.getData();
        //设置默认显示项，当为0时，表明该用户没有可用的优惠券
        if (response.getiTotalDisplayRecords() == 0) {
          activity.emptyImageView.setImageResource(R.drawable.img_empty_list);
          activity.emptyTextView.setText(activity.getString(R.string.choose_perfertiaon_valume_no_you_hui_juan));
          activity.emptyLayout.setVisibility(View.VISIBLE);
        }
        // pageIndex holds the total record count, not a page number, and the scroll listener
        // compares (offset + 1) * pageSize against it.
        activity.pageIndex = response.getiTotalDisplayRecords();
        // Each reply is appended to the coupons already shown, because nothing in this handler
        // clears the list.
        activity.coupons.addAll(couponList);
        activity.couponAdapter.notifyDataSetChanged();
      }
    }
  }
}
