package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.DialogInterface;

/** 弹出框显示投资金额 **/
class AmountConfirmClickListener implements DialogInterface.OnClickListener {

	final BuyHuoqiBaoActivity this$0;
	final String amount;
	AmountConfirmClickListener(BuyHuoqiBaoActivity  buyhuoqibaoactivity,String  amount) {
        this$0 = buyhuoqibaoactivity;
       this.amount = amount;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Stores the shortfall so gotoRecharge can preset it as the recharge amount.
		this$0.selectedAmount = amount;
		this$0.gotoRecharge();
		dialog.dismiss();
	}
}
