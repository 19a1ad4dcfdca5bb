/*
 * Handles the confirm button of the buy confirmation dialog by sending a join request built from
 * the user's id and the typed amount.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.JoinCurrentBaoRequest;
import com.symelix.app.slb.net.response.BuyTiyanBaoResponse;

/** 购买确认 **/
class BuyConfirmClickListener implements DialogInterface.OnClickListener {

	final BuyHuoqiBaoActivity activity;
		
	BuyConfirmClickListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 请求后台
		String amount = activity.amountInput.getText().toString();
		// getUserInfo() is dereferenced directly, so a signed-in user is required here. The reply
		// is parsed as BuyTiyanBaoResponse and passed to TiyanBaoPurchaseHandler.
		activity.mAsyncHttpClient.send(activity, new JoinCurrentBaoRequest(ShanlinBaoApplication
				.getInstance().getUserInfo().getId(), amount),
				BuyTiyanBaoResponse.class, new TiyanBaoPurchaseHandler(activity), true);
	}
}
