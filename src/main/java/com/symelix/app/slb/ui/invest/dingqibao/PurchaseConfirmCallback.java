/*
 * Handles the positive answer of a purchase prompt by first marking permission as checked. If the
 * typed amount exceeds the floored balance, it offers a top-up for the shortfall; otherwise it
 * opens the buy confirmation.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.libs.util.DialogCallback;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class PurchaseConfirmCallback implements DialogCallback {
	final BuyDingqiBaoActivity activity;

	PurchaseConfirmCallback(BuyDingqiBaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doPositive() {
		activity.permissionChecked = true;

		String investAmountString = activity.amountEdit
				.getText().toString().trim();

		// Empty or non-numeric input counts as zero.
		if (StringUtil.isEmpty(investAmountString)) {
			investAmountString = "0";
		}

		BigDecimal investAmount;
		try {
			investAmount = new BigDecimal(investAmountString);
		} catch (NumberFormatException e) {
			investAmount = BigDecimal.ZERO;
		}

		// 余额不足，前往充值！
		if (investAmount.compareTo(activity.remainingAmount.setScale(2,
				BigDecimal.ROUND_FLOOR)) > 0) {

			// Example: an amount of 1000 against a remaining balance of 250.678, floored to
			// 250.67, gives a top-up of 749.33.
			BigDecimal rechargeAmount = investAmount
					.subtract(activity.remainingAmount.setScale(2,
							BigDecimal.ROUND_FLOOR));

			activity.showConfirmDialog(String.valueOf(rechargeAmount.setScale(2,
					BigDecimal.ROUND_FLOOR)));
		} else {
			// The buy-confirm dialog appears only when checkInvestLimit accepts the amount.
			if (activity.checkInvestLimit(investAmount)) {
				activity.showBuyConfirmDialog();
			}
		}
	}

	@Override
	public void doNegative() {
	}

}
