/*
 * Dialog button handler that only dismisses the dialog it belongs to. It ignores which button was
 * pressed.
 */
package com.symelix.app.slb.ui.main;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	DismissDialogListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
