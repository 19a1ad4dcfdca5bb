/*
 * On click, builds a new ImageTextPopup over the activity with a fixed drawable and the rule text
 * string, then shows it. Each click creates a fresh popup.
 */
package com.symelix.app.slb.ui.account.invest;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

class NewBieRuleClickListener implements View.OnClickListener {
    final MyInvestNewBieActivity activity;

    NewBieRuleClickListener(MyInvestNewBieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageTextPopup helpMenu = new ImageTextPopup(
                activity);

        helpMenu.setImageBg(R.drawable.img_detail_orientation3);

        helpMenu.setTxtValue(activity.getString(R.string.have_new_bie_activity_rule_detail));

        helpMenu.show();
    }

}
