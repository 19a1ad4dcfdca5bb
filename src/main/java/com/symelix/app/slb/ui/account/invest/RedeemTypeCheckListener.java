/*
 * Changes the text of availableAmountView when one of two redeem radio buttons becomes checked.
 * rbt_normal_redeem shows the account-amount string, and rbt_fast_redeem shows the
 * available-amount string.
 */
package com.symelix.app.slb.ui.account.invest;

import android.widget.CompoundButton;

import com.symelix.app.slb.R;

class RedeemTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyInvestHouQiRedeemActivity activity;

    RedeemTypeCheckListener(MyInvestHouQiRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button being checked counts. A callback for a button losing its check leaves
        // the label alone, so it is not set twice.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rbt_normal_redeem:
                    activity.availableAmountView.setText(activity.getString(R.string.my_invest_activity_account_amount));
                    break;
                case R.id.rbt_fast_redeem:
                    activity.availableAmountView.setText(activity.getString(R.string.my_invest_activity_available_amount));
                    break;
                default:
                    break;
            }
        }
    }

}
