/*
 * Updates the expected daily profit text each time the purchase amount changes, using the
 * activity's baseRate and bonusRate.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.text.Editable;
import android.text.TextWatcher;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

/** 购买 **/
class CalcInterestWatcher implements TextWatcher {

	final BuyHuoqiBaoActivity activity;
	
	CalcInterestWatcher(BuyHuoqiBaoActivity   buyhuoqibaoactivity) {
        activity = buyhuoqibaoactivity;
    }
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Empty text or a lone "." shows 0, which avoids the NumberFormatException that new
		// BigDecimal would throw.
		if (StringUtil.isEmpty(s.toString()) || ".".equals(s.toString())) {
			activity.profitText.setText(activity.getResources().getString(
					R.string.buy_shanlinbao_activity_text_mrsy, 0));
		} else {
			BigDecimal money = new BigDecimal(s.toString());
			// Daily profit is (baseRate + bonusRate) × amount / 365, kept at 18 decimals with
			// half-up rounding. For example, rates of 0.05 and 0.01 with 10000 give 600 / 365 ≈
			// 1.6438, which is then scaled to two decimals for display.
			BigDecimal interestProvisions = activity.baseRate.add(activity.bonusRate)
					.multiply(money)
					.divide(new BigDecimal("365"), 18, BigDecimal.ROUND_HALF_UP);
			activity.profitText.setText(activity.getResources()
					.getString(
							R.string.buy_shanlinbao_activity_text_mrsy,
							FormatUtil.scaleToTwoDecimals(interestProvisions)));
		}
	}
}
