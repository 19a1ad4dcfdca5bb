/*
 * Recomputes the estimated earnings each time the amount field changes and shows the result,
 * formatted as money, in calcResultText.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.text.Editable;
import android.text.TextWatcher;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class InterestCalcWatcher implements TextWatcher {
    final TiyanBaoJoinRecordActivity activity;

    InterestCalcWatcher(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field or a lone "." is treated as 0.
        final String tmpStr = StringUtil.isEmpty(editable.toString()) || ".".equals(editable.toString()) ? "0" : editable.toString();
        // Text that is not a number, such as "1.2.3", makes this constructor throw
        // NumberFormatException.
        final BigDecimal calcValue = new BigDecimal(tmpStr);
        final BigDecimal bigDecimal1 = new BigDecimal("365");
        final BigDecimal BigDecimal2 = new BigDecimal(1);
        // Takes a daily rate (annual rate / 365, 18 places, rounding mode 4 = HALF_UP), compounds
        // it over 10 days and multiplies the gain by the amount. With a rate of 0.0365 and 1000
        // entered, (1.0001^10 − 1) × 1000 ≈ 1.0005.
        final BigDecimal bigDecimal3 = activity.detailsResponse.getMinYearRate().divide(bigDecimal1, 18, 4).add(BigDecimal2).pow(10).subtract(BigDecimal2).multiply(calcValue);
        activity.calcResultText.setText(FormatUtil.formatMoney(bigDecimal3));
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
    }
}
