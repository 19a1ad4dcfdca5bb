/*
 * Recomputes the expected interest and the shown rate on the purchase screen each time the amount
 * field's text changes. It reads the base and reward rates, the selected coupon and the month
 * count from the activity, and writes its results back into the activity's text views. Only
 * afterTextChanged does any work.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.text.Editable;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class AmountTextWatcher implements android.text.TextWatcher {
	final BuyDingqiBaoActivity activity;

	AmountTextWatcher(BuyDingqiBaoActivity activity) {
		this.activity = activity;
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
		// 增益=奖励利率+基本利率
		BigDecimal increment = activity.interestBase.add(activity.interestAmount);

		String amountString = s.toString();
		BigDecimal accountPayable = null;

		// Empty text counts as an amount of zero, so clearing the field shows zero interest.
		if (StringUtil.isEmpty(amountString)) {
			accountPayable = new BigDecimal(0);
		} else {
			// new BigDecimal throws NumberFormatException on input that is not numeric, for
			// example a lone "."; such input counts as zero.
			try {
				accountPayable = new BigDecimal(amountString);
			} catch (NumberFormatException e) {
				accountPayable = new BigDecimal(0);
			}
		}


		// 已使用优惠券
		if (activity.couponSelected) {
			if (activity.selectedCoupon != null) {

				// A coupon whose reward shape is the literal 加息券 raises the rate. Any other coupon
				// is instead taken off the amount shown in the detail row.
				if (activity.selectedCoupon.getRewardShape().equals("加息券")) {
					increment = increment.add(activity.selectedCoupon.getValue());
					activity.couponValueText.setTextColor(activity.getResources().getColor(R.color.theme_red));
					activity.couponDetailLayout.setVisibility(View.GONE);
				} else {
					activity.couponDetailLayout.setVisibility(View.VISIBLE);

					// Example: an amount of 1000 with a coupon value of 50 shows 950. An amount of
					// 30 gives -20, which is not above zero, so 0 is shown. Fractions are cut off
					// by intValue.
					BigDecimal finalInvestAmount = accountPayable.subtract(activity.selectedCoupon.getValue());
					String profitAmount = "0";
					if (finalInvestAmount.compareTo(new BigDecimal(0)) > 0) {
						profitAmount = String.valueOf(finalInvestAmount.intValue());
					}
					activity.couponProfitText.setText(FormatUtil.formatIntegerAmount(profitAmount));
					activity.couponValueText.setTextColor(activity.getResources().getColor(R.color.gray_666666));
				}
			} else {
				activity.couponValueText.setTextColor(activity.getResources().getColor(R.color.gray_666666));
			}
		}


		// Interest uses the full typed amount, not the coupon-reduced one. Example: rate 0.08,
		// amount 10000 and 6 months give 0.08*10000*6/12 = 400.
		BigDecimal interest = increment.multiply(accountPayable);
		BigDecimal monthCount = new BigDecimal(activity.defaultAmount);
		interest = interest.multiply(monthCount).divide(new BigDecimal("12"), 18,
				BigDecimal.ROUND_HALF_UP);
		activity.availableText.setText(FormatUtil.formatMoney(interest));

		// The shown rate includes any 加息券 value added above.
		activity.couponValueText.setText(FormatUtil.formatPercent(increment));
	}

}
