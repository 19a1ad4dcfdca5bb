/*
 * Changes the max-amount hint on RedeemActivity to match whichever of the common-cash or fast-cash
 * radio buttons becomes checked.
 */
package com.symelix.app.slb.ui.account.invest;

import android.widget.CompoundButton;

import com.symelix.app.slb.R;

class RedeemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RedeemActivity activity;

    RedeemCheckedChangeListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The listener is also called for the button being unchecked; only the newly checked one
        // changes the text, so each switch sets it once.
        if (checked) {
            switch (button.getId()) {
                case R.id.rb_redeem_common_cash:
                    activity.maxAmountView.setText(activity.getString(R.string.redeem_activity_amount_toast1));
                    break;
                case R.id.rb_redeem_fast_cash:
                    activity.maxAmountView.setText(activity.getString(R.string.redeem_activity_amount_toast2));
                    break;
                // Buttons with any other id leave the hint as it is.
                default:
                    break;
            }
        }
    }
}
