/*
 * Undoes any single change that makes the text more than one character longer, such as a paste.
 * beforeTextChanged saves the prior text and length, and onTextChanged compares the new length
 * against them. The saved text is written back into the activity's passwordInput.
 */
package com.symelix.app.slb.ui.account.invest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 一次输入多于一个字符时，恢复为之前的内容
 */
class AmountRevertWatcher implements TextWatcher {
    private int previousLength;
    private String previousText;
    final MyInvestHouQiRedeemActivity activity;

    AmountRevertWatcher(MyInvestHouQiRedeemActivity activity) {
        this.activity = activity;
        previousLength = 0;
        previousText = "";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: with "12" saved, pasting "3456" gives length 6, and 6 − 2 = 4 > 1, so "12" is
        // put back. Typing one character or deleting never reaches this branch.
        if (s.length() - previousLength > 1) {
            activity.passwordInput.setText(previousText);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();
        previousText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
