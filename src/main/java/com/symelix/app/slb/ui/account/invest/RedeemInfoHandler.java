/*
 * Fills RedeemActivity from a redeem-info reply. It shows the formatted account amount and stores
 * the same amount both as the BigDecimal redeemTotal and as the float maxRedeemAmount.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.RedeemInfoResponse;

class RedeemInfoHandler extends ActivityHandler {

    final RedeemActivity activity;
    RedeemInfoHandler(RedeemActivity activity, BaseActivity output) {
        super(output);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        RedeemInfoResponse redeemInfo = (RedeemInfoResponse) msg.obj;
        // The empty-string prefix turns the formatted result into a String for setText.
        activity.redeemTypeLabel.setText("" + FormatUtil.formatMoney(redeemInfo.getAccountAmount()));

        // RedeemSubmitHandler later subtracts the entered amount from this total to show what
        // remains.
        activity.redeemTotal = redeemInfo.getAccountAmount();

        activity.maxRedeemAmount = redeemInfo.getAccountAmount().floatValue();
    }

}
