/*
 * Closes its dialog. showBuyConfirmDialog uses it as the cancel button, so no request is sent.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final BuyHuoqiBaoActivity activity;
	
	CancelClickListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
