/*
 * Switches the activity title as the vertical pager moves: page 0 shows the product type, and page
 * 1 shows the detail string.
 */
package com.symelix.app.slb.ui.invest;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.verticalpager.PageChangeListener;

class CommonBaoPageChangeListener implements PageChangeListener {

  final CommonBaoBaseActivity activity;

  CommonBaoPageChangeListener(CommonBaoBaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    // Positions other than 0 and 1 leave the title unchanged, and the scroll callbacks below do
    // nothing.
    switch (position) {
      case 0:
        activity.setTitle(activity.productType);
        break;
      case 1:
        activity.setTitle(activity.getString(R.string.investment_fragment_detaile));
        break;
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
