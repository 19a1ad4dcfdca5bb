/*
 * Fills WithdrawCashActivity from the user bank response. It picks the step view by whether a card
 * number exists, then loads the withdrawable amount and the fee and shows both formatted. If
 * either read fails, both fall back to zero.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.UserBankResponse;

import java.math.BigDecimal;

/**
 * 提现信息数据接收者
 */
class WithdrawInfoHandler extends ActivityHandler {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	WithdrawInfoHandler(WithdrawCashActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		activity.userBank = (UserBankResponse) msg.obj;
		// 银行卡不存在
		if (StringUtil.isEmpty(activity.userBank.getCardNo())) {
			activity.showStep(false);
		}
		// 银行卡存在
		else {
			activity.showStep(true);
			activity.fillBankInfo(activity.userBank);
		}
		try {
			activity.availableAmount = activity.userBank.getWithdrawalAmount();
			// frozenAmount is the value AmountTextWatcher subtracts from the typed amount.
			activity.frozenAmount = new BigDecimal(activity.userBank.getWithdrawalExpense());
		}
		catch (Exception e) {
			// Both are reset together, so a partial read, e.g. a valid amount with an unparsable
			// expense, never leaves one set and the other stale.
			activity.frozenAmount = new BigDecimal(0);
			activity.availableAmount = new BigDecimal(0);
		}
		activity.accountLabel.setText(FormatUtil.formatAmount(activity.availableAmount.toString())
				+ activity.getResources().getString(R.string.action_single_single));
		activity.noteView.setText(FormatUtil.formatAmount(activity.frozenAmount.toString()));
	}

}
