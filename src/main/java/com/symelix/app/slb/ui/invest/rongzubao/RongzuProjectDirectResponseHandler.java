/*
 * Applies a project direct-investment page response to RongzuProjectDirectDetailedFragment.
 * loadingMore and the refresh frame are reset before the weakly held activity is checked. With a
 * live activity, it closes the progress dialog. It then either appends the returned projects and
 * records the server total, or, in the 99 branch, steps pageIndex back. Page 0 is not cleared
 * here, because onRetry and the refresh listener empty projects before asking.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.QueryThirdProjectLoanPageResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 查询项目直投列表网络请求处理器
 */
class RongzuProjectDirectResponseHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> activityRef;

    /**
     * Held strongly, so the fragment's paging flag is reset even after the activity is collected.
     */
    private RongzuProjectDirectDetailedFragment fragment;

    public RongzuProjectDirectResponseHandler(BaseTitleBarActivity baseActivity, RongzuProjectDirectDetailedFragment fragment) {
        activityRef = new WeakReference<BaseTitleBarActivity>(baseActivity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cleared first so the scroll listener can request again whatever the outcome.
        fragment.loadingMore = false;
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.refreshComplete();
        }
        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (msg.what != 99) {
                QueryThirdProjectLoanPageResponse pageResponse = (QueryThirdProjectLoanPageResponse) msg.obj;
                List<QueryThirdProjectLoanPageResponse.QueryThirdProjectLoanPage> data = pageResponse.getData();
                // A total of 0 shows the empty image, text and layout, and the lines below still
                // run.
                if (pageResponse.getiTotalDisplayRecords() == 0) {
                    fragment.emptyImageView.setImageResource(R.drawable.img_empty_list);
                    fragment.emptyTextView.setText(activity.getString(R.string.rongzubao_no_recoder));
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
                // The server's total. With pageSize 25 and a total of 30, the scroll listener
                // fetches page 1 (25 is below 30) and then stops (50 is not below 30).
                fragment.totalCount = pageResponse.getiTotalDisplayRecords();

                fragment.projects.addAll(data);
                fragment.projectAdapter.notifyDataSetChanged();
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
