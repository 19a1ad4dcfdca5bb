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
        // Unchecking fires too; only the newly checked radio updates the label.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.my_invest_huoqi_btn_redeem_normal_redeem_radio:
                    // Normal redeem shows the account amount label, immediate redeem the available
                    // amount label.
                    activity.availableAmountView.setText(activity.getString(R.string.my_invest_activity_account_amount));
                    break;
                case R.id.my_invest_huoqi_btn_redeem_now_redeem_radio:
                    activity.availableAmountView.setText(activity.getString(R.string.my_invest_activity_available_amount));
                    break;
                default:
                    break;
            }
        }
    }

}
