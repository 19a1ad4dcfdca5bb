/*
 * Touch listener for the area outside the filter popup, installed on the popup through
 * PopupHelper.setTouchListener.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * 外边区域touch
 */
class FilterOutsideTouchListener implements View.OnTouchListener {

    final InvestmentFilterView filterView;

    FilterOutsideTouchListener(InvestmentFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isItercept = false;

        // 监听为null时不处理,返回true;否则取消弹窗
        if (null == this.filterView.filterListener) {
            isItercept = true;
        } else {
        	//监听
        	this.filterView.filterListener.dialogState(false);
        	this.filterView.popupHelper.dismiss();
        }
        // True consumes the touch and leaves the popup open; false lets the event go on after the
        // popup has been dismissed and the listener told that it is hidden.
        return isItercept;
    }
}
