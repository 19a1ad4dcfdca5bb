/*
 * Keeps the title arrow in step with the filter dialog: the arrow points up while the dialog is
 * open and down once it closes.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.R;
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
			// Passing titleRightClickListener again keeps the title opening the filter after its
			// icon changes.
			activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_up,
					activity.titleRightClickListener);
		} else {
			activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_down,
					activity.titleRightClickListener);
		}
	}
}
