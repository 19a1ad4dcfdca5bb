package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

/*** 弹框显示监听 ***/
class FilterDialogStateListener implements DialogStateListener{

	final BuyHuoqiBaoActivity activity;
	
    FilterDialogStateListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }

	@Override
	public void dialogState(boolean state) {
		if (state) {
			activity.showCenterTextWithImageAndListener(2130837768,
					activity.titleRightClickListener);
		} else {
			activity.showCenterTextWithImageAndListener(2130837767,
					activity.titleRightClickListener);
		}
	}
}
