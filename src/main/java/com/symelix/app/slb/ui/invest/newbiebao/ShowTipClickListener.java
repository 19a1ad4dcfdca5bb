/*
 * Shows a new image-and-text popup with the newbie tip on every tap.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

class ShowTipClickListener implements View.OnClickListener {
    final BuyNewbieBaoActivity activity;

    ShowTipClickListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ImageTextPopup imagePopup = new ImageTextPopup(activity);
        imagePopup.setImageBg(R.drawable.sl_new_bie_popup_bg);
        imagePopup.setTxtValue(activity.getString(R.string.string_buy_newbie_tip));
        imagePopup.show();
    }
}
