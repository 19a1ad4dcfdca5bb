/*
 * Receives the result message of one dingqi list request. It first clears the fragment's loading
 * flag so the scroll listener may page again. It then appends the returned page to the fragment's
 * shared item list, or shows the empty view when the server reports no records. The activity is
 * held only weakly, so if it is gone the message is dropped after the flag and empty view are
 * reset.
 */
package com.symelix.app.slb.ui.account.invest.dingqi;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse.MyFixedInvestListPage;

import java.lang.ref.WeakReference;
import java.util.List;

class InvestResponseHandler extends Handler {
    private WeakReference<BaseTitleBarActivity> activityRef;
    private MyInvestDingqiDetailsBaseFragment fragment;

    public InvestResponseHandler(BaseTitleBarActivity activity, MyInvestDingqiDetailsBaseFragment fragment) {
        super();
        this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.fragment.loading = false;
        this.fragment.emptyLayout.setVisibility(View.GONE);

        // Everything below needs the activity for the progress dialog and string lookup, so a
        // collected activity means the result is discarded.
        BaseTitleBarActivity acvitity = activityRef.get();
        if (acvitity == null) {
            return;
        }
        if (acvitity.imageProgressDialog != null) {
            acvitity.imageProgressDialog.dismiss();
        }
        MyFixedInvestListPageResponse response = (MyFixedInvestListPageResponse) msg.obj;
        if (response != null) {
            // This total bounds paging in the scroll listener, and zero means the user has no
            // records of this status.
            this.fragment.totalCount = response.getiTotalDisplayRecords();
            if (this.fragment.totalCount == 0) {
                this.fragment.emptyImageView.setImageResource(R.mipmap.icon_empty_data);
                this.fragment.emptyTextView.setText(acvitity.getString(R.string.empty_data_homepage));
                this.fragment.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                List<MyFixedInvestListPage> loadItems = response.getData();
                if (loadItems.size() >= 1) {
                    this.fragment.items.addAll(loadItems);
                    this.fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
