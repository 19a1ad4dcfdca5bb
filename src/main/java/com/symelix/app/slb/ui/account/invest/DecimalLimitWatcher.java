/*
 * Keeps an amount field to at most two decimal places after each edit and copies the parsed value
 * into the activity's redeemAmount. A lone "." is rewritten as "0.", an empty field sets the
 * amount to zero, and any other text is parsed as a float.
 */
package com.symelix.app.slb.ui.account.invest;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * 限制交易金额最多输入两位小数
 */
class DecimalLimitWatcher implements TextWatcher {
    final MyInvestHouQiRedeemActivity activity;

    DecimalLimitWatcher(MyInvestHouQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        if (temp.equals("0.")) {
            // Moves the cursor to the end so that the next digits go after the decimal point.
            Selection.setSelection(s, s.length());
        }
        // 如果只输入了"."，则前面加上"0"
        if (temp.equals(".")) {
            activity.amountInput.setText("0.");
        } else {
            // 如果小数点后面超过两位，则删除超出的位数
            int posDot = temp.indexOf(".");
            if (posDot > 0 && temp.length() - posDot - 1 > 2) {
                // Example: in "12.345" the dot is at index 2 and there are three decimals, so
                // index 5 is deleted, leaving "12.34". redeemAmount is not set on this pass.
                s.delete(posDot + 3, posDot + 4);
            } else if (temp.equals("")) {
                // 如果删除全部则赋值为0
                activity.redeemAmount = 0;
            } else {
                // 正常数字处理
                activity.redeemAmount = Float.valueOf(temp);
            }
        }
    }
}
