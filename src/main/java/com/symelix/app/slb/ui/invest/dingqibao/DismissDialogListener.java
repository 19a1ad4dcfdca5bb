/*
 * Dialog button handler that only closes the dialog and never touches the activity it is given.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
	final BuyDingqiBaoActivity activity;

	DismissDialogListener(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
