/*
 * Undoes any single edit that makes the watched text longer by more than one character. It does
 * this by writing back the text captured in beforeTextChanged to the activity's tradePasswordEdit.
 */
package com.symelix.app.slb.ui.account.invest;

import android.text.Editable;
import android.text.TextWatcher;

class RedeemAmountWatcher implements TextWatcher {

    final RedeemActivity activity;

    /**
     * Snapshot taken before each change and compared against in onTextChanged.
     */
    private int lastLength;
    private String lastText;


    RedeemAmountWatcher(RedeemActivity activity) {
        this.activity = activity;
        this.lastLength = 0;
        this.lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastLength = s.length();
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reject input that adds more than one character at once (e.g. paste)
        int localLength = s.length() - lastLength;
        if(localLength > 1){
            // setText runs this watcher again; the restored text is shorter than the rejected one,
            // so the difference is negative and no second reset follows.
            activity.tradePasswordEdit.setText(lastText);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
