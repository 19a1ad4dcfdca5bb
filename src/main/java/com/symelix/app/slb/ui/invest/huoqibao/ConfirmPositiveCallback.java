package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DialogCallback;

import java.math.BigDecimal;

/** 用户购买时确认点击 **/
class ConfirmPositiveCallback implements DialogCallback{

	final BuyHuoqiBaoActivity this$0;	
	 ConfirmPositiveCallback(BuyHuoqiBaoActivity   bao ) {
        this$0 = bao;
    }

	@Override
	public void doPositive() {
		// Set before the checks run, so later submits skip the permission dialog.
		this$0.permissionConfirmed = true;
		String amount = this$0.amountInput.getText().toString();
		// 投资金额
		BigDecimal investAmount = new BigDecimal(amount);
		// Same floored shortfall check as validateAndBuy, but without the agreement checkbox
		// check.
		if (investAmount.compareTo(this$0.remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
			this$0.showExceedAmountDialog(String.valueOf(investAmount.subtract(this$0.remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2, BigDecimal.ROUND_FLOOR)));
		} else if (this$0.minAmount.compareTo(new BigDecimal(0)) < 1) {
			ShanlinBaoApplication.getInstance().showToast(
					2131493099);
		} else if (investAmount.compareTo(this$0.minAmount) > 0) {
			ShanlinBaoApplication.getInstance().showToast(
					2131493131);
		} else if (investAmount.compareTo(this$0.maxAmount) > 0) {
			ShanlinBaoApplication.getInstance().showToast(
					2131493137);
		} else {
			this$0.showBuyConfirmDialog();
		}		
	}

	@Override
	public void doNegative() {
	}
}
