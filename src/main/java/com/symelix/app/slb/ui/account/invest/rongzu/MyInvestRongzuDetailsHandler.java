/*
 * Applies one page of Rongzu investment rows to MyInvestRongzuDetailsBaseFragment when a response
 * arrives, and can replace the list after a refresh. hasMore is the fragment's in-flight flag, and
 * it is cleared first so MyInvestRongzuDetailsScrollListener may load again. The refreshed flag
 * marks that the next non-empty batch should replace the current rows instead of extending them.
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
 * 处理我的投资中荣租保列表数据
 */
class MyInvestRongzuDetailsHandler extends Handler {

    /**
     * Held weakly so a late response cannot keep a finished activity in memory.
     */
    private WeakReference<BaseTitleBarActivity> activityRef;
    private MyInvestRongzuDetailsBaseFragment fragment;


    public MyInvestRongzuDetailsHandler(BaseTitleBarActivity activity,MyInvestRongzuDetailsBaseFragment fragment) {
        this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cleared even when the activity is gone, so the scroll listener is never left blocked.
        fragment.hasMore = false;
        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            InvestRongzuResponse itinfo = (InvestRongzuResponse) msg.obj;
            if (itinfo != null) {
                // A total of zero shows the empty-state image and text and leaves any rows already
                // in the list untouched.
                if (itinfo.getiTotalDisplayRecords() == 0) {
                    fragment.emptyImageView.setImageResource(R.drawable.no_show);
                    fragment.emptyTextView.setText(activity.getString(R.string.no_invest));
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    List<InvestRongzuResponse.RongzuProdect> projectList = itinfo.getData();
                    if (projectList.size()>=1) {
                        fragment.loadedPages = itinfo.getiTotalDisplayRecords();
                        // Old rows are dropped only once a non-empty batch has arrived, so they
                        // stay visible until then. The flag is then reset so that later pages
                        // append.
                        if (fragment.refreshed) {
                            fragment.items.clear();
                            fragment.refreshed = false;
                        }
                        fragment.items.addAll(projectList);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
