/*
 * Receives a repayment reply, clears the activity's loading and refresh state and hides the
 * progress dialog. On any what other than 99 it shows a success toast and reloads the first page,
 * so the list is fetched again after the repayment. A weak reference lets it ignore replies that
 * arrive for an activity that is gone.
 */
package com.symelix.app.slb.ui.account.loan;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

class RepayResultHandler extends Handler {

    private WeakReference<MyLoanActivity> activityRef;

    public RepayResultHandler(MyLoanActivity activity) {
        super();
        activityRef = new WeakReference<MyLoanActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyLoanActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.loading = false;
        if (activity.refreshLayout != null) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
        }
        if (99 != msg.what) {
            ShanlinBaoApplication.getInstance().showToast(R.string.repay_success_hint);
            activity.reloadFirstPage(false);
        }
    }
}
