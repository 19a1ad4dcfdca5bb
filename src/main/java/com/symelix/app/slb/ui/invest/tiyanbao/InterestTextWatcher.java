/*
 * Recomputes the calculator's interest estimate after every edit of the amount field and writes
 * the formatted result into the activity's current calcResultText; only afterTextChanged does any
 * work.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.text.Editable;
import android.text.TextWatcher;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class InterestTextWatcher implements TextWatcher {

    final BuyTiyanBaoActivity activity;

    InterestTextWatcher(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String amount = editable.toString();
        if (StringUtil.isEmpty(amount)) {
            amount = "0";
        }
        // Text such as "." that is not a valid number counts as zero, as does empty text.
        BigDecimal amountValue;
        try {
            amountValue = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            amountValue = BigDecimal.ZERO;
        }

        BigDecimal divideYear = new BigDecimal("365");
        BigDecimal oneValue = new BigDecimal(1);
        // Compounds the daily rate over 10 days as ((1 + annualRate/365)^10 − 1) × amount, with
        // the division kept to 18 decimal places. For annualRate 0.0365 and amount 10000,
        // 0.0365/365 = 0.0001 and 1.0001^10 ≈ 1.00100045, so the interest is about 10.0045 before
        // formatting. While annualRate is zero, the result is 0 for any amount.
        BigDecimal interest = activity.annualRate.divide(divideYear, 18, BigDecimal.ROUND_HALF_UP).add(oneValue)
                               .pow(10).subtract(oneValue).multiply(amountValue);
        activity.calcResultText.setText(FormatUtil.formatMoney(interest));
    }
}
