/*
 * Watches the withdrawal amount field. It limits input to two decimal places and parses the text
 * into the activity's totalBalance. It then shows in hintView the amount left after subtracting
 * frozenAmount, or 0 when the input is below it.
 */
package com.symelix.app.slb.ui.account;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.symelix.app.slb.libs.util.FormatUtil;

import java.math.BigDecimal;

/**
 * 金额输入监听器
 */
class AmountTextWatcher implements TextWatcher {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	AmountTextWatcher(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String temp = s.toString();
		if (temp.equals("0.")) {
			Selection.setSelection(s, s.length());
		}
		if (temp.equals(".")) {
			// A lone dot becomes "0."; setText fires this watcher again, and the "0." check above
			// then moves the cursor to the end.
			activity.amountInput.setText("0.");
		}
		else {
			// 控制小数点后输入位数
			int posDot = temp.indexOf(".");
			if (posDot > 0 && (temp.length() - posDot - 1) > 2) {
				// Removes the third decimal digit; e.g. "12.345" has posDot 2 and three decimals,
				// so index 5 is deleted, leaving "12.34".
				s.delete(posDot + 3, posDot + 4);
			}
			else {
				if (temp.equals("")) {
					activity.totalBalance = new BigDecimal(0);
				}
				else {
					activity.totalBalance = new BigDecimal(temp);
				}
				BigDecimal balanceAmount = activity.totalBalance;
				// 输入金额不足以扣除费用时显示0
				int compareValue = activity.totalBalance.compareTo(activity.frozenAmount);
				if (compareValue < 0) {
					activity.hintView.setText("0");
				}
				else {
					String newAmount = FormatUtil.scaleToTwoDecimals(balanceAmount.subtract(activity.frozenAmount)).toString();
					activity.hintView.setText(newAmount + "");
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
