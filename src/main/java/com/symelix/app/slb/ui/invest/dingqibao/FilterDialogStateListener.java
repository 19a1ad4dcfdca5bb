package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

class FilterDialogStateListener implements DialogStateListener {
	final DingqiInvesetmentActivity activity;

	FilterDialogStateListener(DingqiInvesetmentActivity activity) {
		this.activity = activity;
	}


	@Override
	public void dialogState(boolean show) {
		// Swaps the title icon depending on whether the filter dialog is shown.
		if (show) {
			activity.showCenterTextWithImageAndListener(2130837768,
					activity.titleRightClickListener);
		} else {
			activity.showCenterTextWithImageAndListener(2130837767,
					activity.titleRightClickListener);
		}
	}

}
