/*
 * Keeps the title arrow in step with the filter dialog, pointing up while the dialog is shown and
 * down once it is hidden.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;

class FilterDialogStateListener implements DialogStateListener {
	final DingqiInvesetmentActivity activity;

	FilterDialogStateListener(DingqiInvesetmentActivity activity) {
		this.activity = activity;
	}


	@Override
	public void dialogState(boolean show) {
		if (show) {
			// The same title click listener is passed each time, so only the icon changes.
			activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_up,
					activity.titleRightClickListener);
		} else {
			activity.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_down,
					activity.titleRightClickListener);
		}
	}

}
