/*
 * Runs when the user accepts the permission dialog from validateAndBuy. It marks permission as
 * confirmed so later validateAndBuy calls skip that dialog, repeats the limit checks, and opens
 * the buy confirmation when they pass.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.DialogCallback;

import java.math.BigDecimal;

/** 用户购买时确认点击 **/
class ConfirmPositiveCallback implements DialogCallback{

	final BuyHuoqiBaoActivity activity;	
	 ConfirmPositiveCallback(BuyHuoqiBaoActivity   bao ) {
        activity = bao;
    }

	@Override
	public void doPositive() {
		// Set first, so it stays true even when a check below fails.
		activity.permissionConfirmed = true;
		String amount = activity.amountInput.getText().toString();
		// 投资金额
		BigDecimal investAmount = new BigDecimal(amount);
		// Uses the same order and the same floor-to-two-decimals comparison as validateAndBuy. The
		// amount was already checked to be non-empty and non-zero before the dialog appeared.
		if (investAmount.compareTo(activity.remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
			activity.showExceedAmountDialog(String.valueOf(investAmount.subtract(activity.remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2, BigDecimal.ROUND_FLOOR)));
		} else if (activity.minAmount.compareTo(new BigDecimal(0)) < 1) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.buy_shanlinbao_activity_buy_amount_error_tip);
		} else if (investAmount.compareTo(activity.minAmount) > 0) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.buy_shanlinbao_activity_toast_above_canbuy);
		} else if (investAmount.compareTo(activity.maxAmount) > 0) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.buy_shanlinbao_activity_toast_shengyu_canbuy);
		} else {
			activity.showBuyConfirmDialog();
		}		
	}

	/**
	 * Declining leaves permissionConfirmed false, so the next attempt shows the dialog again.
	 */
	@Override
	public void doNegative() {
	}
}
