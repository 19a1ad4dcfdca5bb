/*
 * Opens a popup with a tip image and the card-unbinding notice text whenever its view is clicked.
 * Each click builds a new ImageTextPopup on BankCardUnwrapActivity.
 */
package com.symelix.app.slb.ui.account.safety;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

class BankCardUnwrapTipClickListener implements View.OnClickListener {

    final BankCardUnwrapActivity activity;

    BankCardUnwrapTipClickListener(BankCardUnwrapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageTextPopup popup = new ImageTextPopup(activity);
        popup.setImageBg(R.drawable.icon_setting_tradepassword_tip);
        popup.setTxtValue(activity.getString(R.string.tv_warm_card_unwrap));
        popup.show();
    }
}
