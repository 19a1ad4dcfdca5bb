/*
 * On click, shows the popup built by createProductPopup, anchored to the product name view, as
 * wide as that view and as tall as its content.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;
import android.view.ViewGroup;

class DingQiBaoPopupClickListener implements View.OnClickListener {

  final DingQiBaoCalculatorActivity activity;

  DingQiBaoPopupClickListener(DingQiBaoCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.progressDialog.showPopup(activity.createProductPopup(), activity.productNameView,
        activity.productNameView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
