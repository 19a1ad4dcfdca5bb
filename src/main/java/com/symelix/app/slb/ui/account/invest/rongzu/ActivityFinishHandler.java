/*
 * Ends the continued-investment screen when any message arrives, whatever its what or obj. It
 * dismisses the progress dialog if there is one, shows a confirmation toast and finishes the
 * activity. The activity is held weakly, so a message delivered after the activity has been
 * collected does nothing.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

/**
 * 结束消息处理器
 */
class ActivityFinishHandler extends Handler {

    private WeakReference<RongzuContinuedInvestmentActivity> activityRef;

    public ActivityFinishHandler(RongzuContinuedInvestmentActivity activity) {
        activityRef = new WeakReference<RongzuContinuedInvestmentActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuContinuedInvestmentActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            ShanlinBaoApplication.getInstance().showToast(R.string.confirm_continue_invest);
            activity.finish();
        }
    }
}
