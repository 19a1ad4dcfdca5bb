/*
 * Fills the calculator from the product-list reply. It dismisses the progress dialog and finds the
 * product whose name equals the DINGQIBAO_CALCULAT_TAG intent extra. It copies that product's
 * name, term, combined rate and minimum amount into the activity, then appends the whole list to
 * productList.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.DingQiBaoProducteResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

class DingQiBaoCalculatorHandler extends Handler {

  private WeakReference<DingQiBaoCalculatorActivity> activityRef;

  public DingQiBaoCalculatorHandler(DingQiBaoCalculatorActivity activity) {
    this.activityRef = new WeakReference<DingQiBaoCalculatorActivity>(activity);
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    DingQiBaoCalculatorActivity activity = activityRef.get();
    if (activity != null) {
      if (activity.imageProgressDialog != null) {
        activity.imageProgressDialog.dismiss();
      }
      DingQiBaoProducteResponse response = (DingQiBaoProducteResponse) msg.obj;
      if (response != null) {
        List<DingQiBaoProducteResponse.DingQiBaoProducte> productList = response.getData();
        if (productList.size() >= 1) {
          // Only the first product with a matching name is used; if none matches, the activity's
          // previous values stay.
          for (DingQiBaoProducteResponse.DingQiBaoProducte producte : productList) {
            if (producte.getProductName()
                .equals(activity.getIntent().getStringExtra("DINGQIBAO_CALCULAT_TAG"))) {
              activity.productNameView.setText(producte.getProductName());
              activity.termMonths = new BigDecimal(producte.getTypeTerm());
              // The rate used is the year rate plus the award rate, so 0.06 and 0.01 give 0.07.
              activity.yearRate = producte.getYearRate().add(producte.getAwardRate());
              activity.minAmount = producte.getInvestMinAmount();
              break;
            }
          }
          // The list is appended whether or not a matching product was found; an empty list is
          // skipped by the size check.
          activity.productList.addAll(productList);
        }
      }
    }
  }
}
