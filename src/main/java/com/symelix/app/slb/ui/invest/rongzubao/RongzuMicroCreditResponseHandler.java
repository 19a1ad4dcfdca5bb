/*
 * Applies a micro-credit loan page response to RongzuMicroCreditDetailedFragment. The loading flag
 * and refresh frame are reset before the weakly held activity is checked. With a live activity, it
 * closes the progress dialog. It then either appends the returned loans and passes the response's
 * tab type to the adapter, or, in the 99 branch, steps pageIndex back.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.QueryProjectLoanPageResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 查询微贷小额列表网络请求处理器
 */
class RongzuMicroCreditResponseHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> activityRef;

    /**
     * Held strongly, so the fragment's paging fields are reset even when the activity reference is
     * cleared.
     */
    private RongzuMicroCreditDetailedFragment fragment;

    public RongzuMicroCreditResponseHandler(BaseTitleBarActivity baseActivity, RongzuMicroCreditDetailedFragment fragment) {
        activityRef = new WeakReference<BaseTitleBarActivity>(baseActivity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Cleared before anything else so the scroll listener is unblocked whatever the response
        // holds.
        fragment.loading = false;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.refreshComplete();
        }

        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (msg.what != 99) {
                QueryProjectLoanPageResponse pageResponse = (QueryProjectLoanPageResponse) msg.obj;
                List<QueryProjectLoanPageResponse.RongzuProjectLoan> data = pageResponse.getData();
                // A total of 0 shows the empty image, text and layout, while the lines below still
                // run.
                if (pageResponse.getiTotalDisplayRecords() == 0) {
                    fragment.emptyImageView.setImageResource(R.drawable.img_empty_list);
                    fragment.emptyTextView.setText(activity.getString(R.string.rongzubao_no_recoder));
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
                // The server's total, compared by the scroll listener with (pageIndex+1)*pageSize.
                // For example, with pageSize 10 and a total of 25, pages 0, 1 and 2 are loaded.
                fragment.loadedCount = pageResponse.getiTotalDisplayRecords();
                fragment.loans.addAll(data);
                // setLoanType also notifies the adapter, so the appended loans are shown.
                fragment.loanAdapter.setLoanType(pageResponse.getTabType());
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
