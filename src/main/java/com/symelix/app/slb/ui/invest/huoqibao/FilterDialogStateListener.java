package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

/*** 弹框显示监听 ***/
class FilterDialogStateListener implements DialogStateListener{

	final BuyHuoqiBaoActivity this$0;
	
    FilterDialogStateListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        this$0 = buyhuoqibaoactivity;
    }

	@Override
	public void dialogState(boolean state) {
		if (state) {
			this$0.showCenterTextWithImageAndListener(2130837768,
					this$0.titleRightClickListener);
		} else {
			this$0.showCenterTextWithImageAndListener(2130837767,
					this$0.titleRightClickListener);
		}
	}
}
