/*
 * Shows the Rongzu income summary. When the reply arrives it closes the progress dialog and writes
 * three formatted money values into the holding, redeem and ended tabs.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyInvestRongzuIncomeResponse;

import java.lang.ref.WeakReference;

class RongzuIncomeHandler extends Handler {

    /**
     * Held weakly, so a reply that arrives after the activity has been collected does nothing.
     */
    private WeakReference<MyInvestRongzuActivity> activityRef;

    public RongzuIncomeHandler(MyInvestRongzuActivity activity) {
        this.activityRef = new WeakReference<MyInvestRongzuActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestRongzuActivity activity = activityRef.get();
        if (activity != null) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            MyInvestRongzuIncomeResponse response = (MyInvestRongzuIncomeResponse) msg.obj;
            if (response != null) {
                // Expected repay principal goes to holdTab, expected amount to redeemTab and
                // received amount to endedTab; a null reply leaves all three unchanged.
                activity.holdTab.setText(FormatUtil.formatMoney(response.getExceptRepayPrincipal()));
                activity.redeemTab.setText(FormatUtil.formatMoney(response.getExceptAmount()));
                activity.endedTab.setText(FormatUtil.formatMoney(response.getReceivedAmount()));
            }

        }
    }

}
