/*
 * Delivers a rookie income query result to MyInvestNewBieNoActivity. It closes the progress dialog
 * and, if a response arrived, passes it to the adapter.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryRookieBaoJIncomeRespnose;

import java.lang.ref.WeakReference;

class NewBieIncomeHandler2 extends Handler {

    /**
     * A weak reference, so a message that arrives after the activity has been collected is
     * dropped.
     */
    private WeakReference<MyInvestNewBieNoActivity> activityRef;

    public NewBieIncomeHandler2(MyInvestNewBieNoActivity activity) {
        this.activityRef = new WeakReference<MyInvestNewBieNoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestNewBieNoActivity activity = activityRef.get();
        if (activity != null) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            QueryRookieBaoJIncomeRespnose response = (QueryRookieBaoJIncomeRespnose) msg.obj;
            // A null msg.obj still closes the dialog but leaves the adapter's income unchanged.
            if (response != null) {
                activity.adapter.setRookieIncome(response);
            }

        }
    }

}
