/*
 * Parses the amount field into a BigDecimal on every edit and reacts in one of two modes picked at
 * construction. Without limit checks it only writes the calculated interest to statusText. With
 * limit checks it tests the amount against the activity's accountBalance and step, fields that
 * RookieDetailHandler fills, and shows either a hint or the interest in the popup.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class AmountTextWatcher implements TextWatcher {
    final BuyNewbieBaoActivity activity;
    private boolean checkLimits;

    public AmountTextWatcher(BuyNewbieBaoActivity activity, boolean checkLimits) {
        this.activity = activity;
        this.checkLimits = checkLimits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        // An empty field is treated as 0, so clearing the input shows the interest for zero
        // instead of throwing.
        if (StringUtil.isEmpty(value)) {
            value = "0";
        }
        BigDecimal number;
        try {
            number = new BigDecimal(value);
        } catch (NumberFormatException e) {
            // A partial entry such as "." or "-" also counts as zero.
            number = BigDecimal.ZERO;
        }
        // In non-limit mode no balance or step rule applies, and any parsed value goes straight to
        // the interest text.
        if (!checkLimits) {
            activity.statusText.setText(activity.calculateInterest(number));
            return;
        }
        // The hint is hidden first so that a message left from an earlier invalid entry goes away
        // once the value is valid.
        activity.popupHintText.setVisibility(View.GONE);
        // An amount above accountBalance resets the popup amount to "0". The hint shows the
        // balance with its fraction dropped.
        if (number.compareTo(activity.accountBalance) > 0) {
            activity.popupHintText.setVisibility(View.VISIBLE);
            activity.popupAmountText.setText("0");
            String balance = "" + activity.accountBalance.intValue();
            activity.popupHintText.setText(activity.getString(R.string.string_not_enough_balance, balance));
        } else if (number.intValue() % activity.step.intValue() != 0) {
            activity.popupHintText.setVisibility(View.VISIBLE);
            String string = "" + activity.step.intValue();
            activity.popupHintText.setText(activity.getString(R.string.string_buy_newbie_bao_increase_money, string));
        } else {
            activity.popupAmountText.setText(activity.calculateInterest(number));
        }
    }
}
