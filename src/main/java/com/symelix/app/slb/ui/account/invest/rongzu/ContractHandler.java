/*
 * Applies a contract-list reply to the contract screen. Every message first ends the pull refresh
 * and dismisses the progress dialog. What 99 stops there; any other what appends the rows from
 * msg.obj to the shared list and stores the server's record count. The scroll listener compares
 * against that count to decide whether more pages exist.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.UyouProtocolListResponse;
import com.symelix.app.slb.net.response.UyouProtocolListResponse.UyouProtocolList;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 查看合同消息处理器
 */
class ContractHandler extends Handler {

    /**
     * Weak, so a queued reply does not keep a closed screen alive; once the activity is collected,
     * the message is ignored.
     */
    private WeakReference<RongzuLookContractActivity> activityRef;

    public ContractHandler(RongzuLookContractActivity activity) {
        activityRef = new WeakReference<RongzuLookContractActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuLookContractActivity activity = activityRef.get();
        if (activity != null) {
            // Cleared on every reply, so the next scroll can request a further page.
            activity.loading = false;
            if (activity.ptrLayout != null) {
                activity.ptrLayout.refreshComplete();
            }
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            switch (msg.what) {
                case 99:
                    break;
                default:
                    UyouProtocolListResponse response = (UyouProtocolListResponse) msg.obj;
                    List<UyouProtocolList> data = response.getData();
                    // This is stored as a record count, not a page count: with a page size of 10,
                    // a count of 25 lets the scroll listener request pages 0, 1 and 2.
                    activity.totalCount = response.getiTotalDisplayRecords();

                    if (response.getiTotalDisplayRecords() == 0) {
                        activity.emptyImageView.setImageResource(R.drawable.icon_empty_layout);
                        activity.emptyTextView.setText(activity.getString(R.string.rongzubao_no_recoder));
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    activity.contractList.addAll(data);
                    activity.adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
