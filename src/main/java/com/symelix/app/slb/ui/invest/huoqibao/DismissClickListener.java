/*
 * Closes its dialog. The shortfall dialog uses it as the cancel button, so selectedAmount is left
 * as it was.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final BuyHuoqiBaoActivity activity;
	
	DismissClickListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
