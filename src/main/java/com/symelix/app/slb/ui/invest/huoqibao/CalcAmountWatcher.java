/*
 * Recomputes the interest calculator result whenever either calculator input changes. It reads
 * both fields and the rate list from the activity.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.text.Editable;
import android.text.TextWatcher;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.InterestCalculator;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class CalcAmountWatcher implements TextWatcher {

	final BuyHuoqiBaoActivity activity;
	CalcAmountWatcher(BuyHuoqiBaoActivity that) {
        activity = that;
    }
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		 
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		 
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String calcAmount = activity.calcAmountInput.getText().toString();// 计息金额
		String calcDays = activity.calcDaysInput.getText().toString();    // 计息天数
		// An empty amount or a lone "." counts as zero, because new BigDecimal would reject both.
		// Empty days count as zero, but Integer.parseInt still throws on any text that is not a
		// whole number.
		BigDecimal calcAmountBD = (StringUtil.isEmpty(calcAmount) || ".".equals(calcAmount)) ? new BigDecimal(0): new BigDecimal(calcAmount);
		int days = StringUtil.isEmpty(calcDays) ? 0 : Integer.parseInt(calcDays);
		BigDecimal maxAmount = new BigDecimal(200000);

		// An amount above 200000 only shows a toast, and the previous result stays. For example,
		// 250000 leaves the last figure unchanged.
		if (calcAmountBD.compareTo(maxAmount) > 0) {
			ShanlinBaoApplication.getInstance().showToast(R.string.buy_shanlinbao_activity_huoqibao_tips); // 计算器最大投资额度
		} else {
			// InterestCalculator gets the amount, the days as a BigDecimal and the activity's
			// yearRateList, and its result is formatted as money.
			BigDecimal interest = InterestCalculator.calculateInterest(calcAmountBD,new BigDecimal(days), activity.yearRateList);
			activity.calcResultView.setText(FormatUtil.formatMoney(interest)); // 计算器运算结果
			
		}
	}
}
