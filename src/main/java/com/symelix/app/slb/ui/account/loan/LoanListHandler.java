/*
 * Receives the result of a loan page request and writes it back into the activity's paging state
 * and list. Whatever the outcome, it first clears the loading flag, ends any pull-to-refresh and
 * hides the progress dialog. Because it holds the activity weakly, a reply that arrives after the
 * activity is gone is dropped.
 */
package com.symelix.app.slb.ui.account.loan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.MyLoanResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class LoanListHandler extends Handler {

    private WeakReference<MyLoanActivity> activityRef;

    public LoanListHandler(MyLoanActivity activity) {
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
        // Any what other than 99 is read as a MyLoanResponse; a null obj changes nothing further.
        if (99 != msg.what) {
            MyLoanResponse r = (MyLoanResponse) msg.obj;
            if (r != null) {
                List<MyLoanResponse.MyLoan> loans = r.getData();
                // A zero total shows the empty view and leaves availableAmount and totalRecords as
                // they were.
                if (r.getiTotalDisplayRecords() == 0) {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.emptyImageView.setImageResource(R.drawable.status_icon_empty);
                    activity.emptyTextView.setText(activity.getString(R.string.none_loan_list_hint));
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.availableAmount = r.getAvailableAccAmount();
                    activity.totalRecords = r.getiTotalDisplayRecords();
                    // Rows are appended, so anyone starting over must clear loans first, as
                    // reloadFirstPage and RefreshListener do.
                    activity.loans.addAll(loans);
                    activity.loanAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A failed next page is asked for again on the next scroll.
            if (activity.pageIndex > 0) {
                activity.pageIndex--;
            }
            if (activity.loans.size() < 1) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
