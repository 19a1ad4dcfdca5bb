/*
 * Applies one page of ongoing Rongzu investments to MyInvestRongzuContinuedFragment when the
 * network response arrives. It first releases the fragment's hasMore flag, which
 * MyInvestRongzuContinuedScrollListener treats as "request in flight", and then dismisses the
 * progress dialog. A reported total of zero shows the empty-state views. Otherwise any non-empty
 * rows are appended, never cleared, and the total is stored for the scroll listener's next-page
 * test.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 处理我的投资中持续中的荣租保数据
 */
class MyInvestRongzuContinuedHandler extends Handler {

    /**
     * Held weakly so a pending response does not keep a finished activity alive. The fragment, by
     * contrast, is held strongly.
     */
    private WeakReference<BaseTitleBarActivity> activityRef;
    private MyInvestRongzuContinuedFragment fragment;


    public MyInvestRongzuContinuedHandler(BaseTitleBarActivity activity,MyInvestRongzuContinuedFragment fragment) {
        this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cleared before the activity check, so scrolling can ask for more even when the activity
        // has already been collected.
        fragment.hasMore = false;
        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            InvestRongzuResponse itinfo = (InvestRongzuResponse) msg.obj;
            if (itinfo != null) {
                if (itinfo.getiTotalDisplayRecords() == 0) {
                    fragment.emptyImageView.setImageResource(R.drawable.no_show);
                    fragment.emptyTextView.setText(activity.getString(R.string.no_invest));
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    List<InvestRongzuResponse.RongzuProdect> projectList = itinfo.getData();
                    if (projectList.size()>=1) {
                        // Stores the total record count. The scroll listener compares it with
                        // (page+1)*pageSize to decide whether another page exists.
                        fragment.loadedPages = itinfo.getiTotalDisplayRecords();
                        fragment.items.addAll(projectList);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
