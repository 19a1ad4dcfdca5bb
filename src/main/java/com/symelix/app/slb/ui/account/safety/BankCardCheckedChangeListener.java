/*
 * Changes the hint text on BankCardUnwrapActivity when one of the two lost-card radio buttons
 * becomes checked.
 */
package com.symelix.app.slb.ui.account.safety;

import android.widget.CompoundButton;

import com.symelix.app.slb.R;

class BankCardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final BankCardUnwrapActivity activity;

    BankCardCheckedChangeListener(BankCardUnwrapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reacts only to a button becoming checked and ignores unchecking events. Ids other than
        // the two radio ids leave the text as it was.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radio_lost_true:
                    activity.statusTextView.setText(activity.getString(R.string.tv_card_unwrap_ranking_hint));
                    break;
                case R.id.radio_lost_false:
                    activity.statusTextView.setText(activity.getString(R.string.tv_card_unwrap_realname_hint));
                    break;
            }
        }
    }
}
