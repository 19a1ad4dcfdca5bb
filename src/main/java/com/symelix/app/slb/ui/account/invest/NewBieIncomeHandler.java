/*
 * Handler that puts the newbie income query result on MyInvestNewBieActivity, writing the expected
 * repay amount and principal into two of its labels. It holds the activity only weakly, so a reply
 * that arrives after the activity has been collected is dropped.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryRookieBaoJIncomeRespnose;

import java.lang.ref.WeakReference;

class NewBieIncomeHandler extends Handler {

	/**
	 * Weak reference so a queued message does not keep a finished activity in memory.
	 */
	private WeakReference<MyInvestNewBieActivity> activityRef;
	
    public NewBieIncomeHandler(MyInvestNewBieActivity activity) {
        activityRef = new WeakReference<MyInvestNewBieActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestNewBieActivity activity = activityRef.get();
        if (activity != null) {
        	// The progress dialog is dismissed whether or not a response object arrived, so a null
        	// result still ends the loading state.
        	if (activity.imageProgressDialog != null) {
    			activity.imageProgressDialog.dismiss();
    		}
        	QueryRookieBaoJIncomeRespnose response = (QueryRookieBaoJIncomeRespnose) msg.obj;
        	// A null msg.obj leaves both labels unchanged.
        	if(response!=null){
        		activity.incomeLabelView.setText(FormatUtil.formatMoney(response.getExceptRepayAmount()));
        		activity.amountLabelView.setText(FormatUtil.formatMoney(response.getExceptRepayPrincipal()));
        	}
        }
    }
}
