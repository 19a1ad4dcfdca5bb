/*
 * Builds the repayment plan list of RongzuPaymentTrialActivity from a trial-calculation response.
 * With the activity still alive, it closes the progress dialog. It then stops on a null response
 * or an empty data list, leaving the current adapter in place. Otherwise it creates a
 * RepaymentPlanAdapter from the activity's product and the rows, gives it the invest amount and
 * installs it.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.adapter.RepaymentPlanAdapter;
import com.symelix.app.slb.net.response.ProjectRepaymentTrialResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * 回款试算网络请求处理器
 */
class RongzuPaymentTrialResponseHandler extends Handler {

    private WeakReference<RongzuPaymentTrialActivity> activityRef;

    public RongzuPaymentTrialResponseHandler(RongzuPaymentTrialActivity baseActivity) {
        activityRef = new WeakReference<RongzuPaymentTrialActivity>(baseActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuPaymentTrialActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            ProjectRepaymentTrialResponse projectRepaymentTrialResponse = (ProjectRepaymentTrialResponse) msg.obj;

            // There is no msg.what check here. A null obj just ends the handling after the dialog
            // is closed.
            if (projectRepaymentTrialResponse == null) return;
            List<ProjectRepaymentTrialResponse.ProjectRepaymentTrial> data = projectRepaymentTrialResponse.getData();
            if (data.size() < 1) return;

            // A new adapter is made for each response, so each result replaces the shown plan and
            // is not added to it.
            RepaymentPlanAdapter planAdapter = new RepaymentPlanAdapter(activity, activity, activity.product, data);

            planAdapter.setInvestAmount(new BigDecimal(activity.investAmount));

            activity.recyclerView.setAdapter(planAdapter);
        }
    }
}
