/*
 * Keeps the redeem amount field to at most two decimal places and copies its numeric value into
 * activity.redeemAmount after each edit, with an empty field counting as zero.
 */
package com.symelix.app.slb.ui.account.invest;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * 处理输入的金额。第一必须是数字。且只能为小数点后2位
 */
class RedeemDecimalWatcher implements TextWatcher {

    final RedeemActivity activity;

    RedeemDecimalWatcher(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable edit) {

        String temp = edit.toString();
        if (temp.equals("0.")) {//如果只输入0.
            Selection.setSelection(edit, edit.length());//设置光标到末尾
        }

        if (temp.equals(".")) { // 只输入小数点时补0
            // setText calls afterTextChanged again with "0.", and that pass stores
            // Float.valueOf("0.") = 0.0.
            activity.amountEdit.setText("0.");
        } else {
            int posDot = temp.indexOf(".");
            // posDot > 0 skips a leading dot; e.g. "12.345" has posDot 2 and 3 digits after it, so
            // the character at index 5 is removed, giving "12.34".
            if (posDot > 0 && (temp.length() - posDot - 1) > 2) { // 小数点后超过2位
                // Deleting edits the Editable and runs this method again, and that second pass
                // stores the trimmed value; this is why redeemAmount is not set in this branch.
                edit.delete(posDot + 3, posDot + 4); // 削掉多余的位数
            }else if(temp.equals("")){
                activity.redeemAmount = 0;
            }else{
                activity.redeemAmount = Float.valueOf(temp);
            }
        }

    }
}
