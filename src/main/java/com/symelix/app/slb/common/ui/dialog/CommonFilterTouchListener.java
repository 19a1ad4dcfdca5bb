/*
 * Dismisses the filter popup on any touch the popup helper sends here. It returns false, so the
 * touch still goes on to normal handling.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class CommonFilterTouchListener implements View.OnTouchListener {

    final CommonFilterView filterView;

    CommonFilterTouchListener(CommonFilterView commonFilterView) {
        this.filterView = commonFilterView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        filterView.popupHelper.dismiss();
        return false;
    }
}
