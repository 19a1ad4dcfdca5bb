/*
 * Shows a returned-money reply on its screen. Every message dismisses the progress dialog and ends
 * the pull refresh. What 99 stops there; any other what reads msg.obj and installs a new adapter
 * when its payment list has at least one entry.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.adapter.ReturnedMoneyAdapter;
import com.symelix.app.slb.net.response.RongzuReturnedMoneyResponse;
import com.symelix.app.slb.net.response.RongzuReturnedMoneyResponse.RongzuPaymentList;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 回款明细消息处理器
 */
class ReturnedMoneyHandler extends Handler {

    /**
     * Weak, so a queued reply does not keep a finished activity reachable.
     */
    private WeakReference<RongzuReturnedMoneyDetailsActivity> activityRef;

    public ReturnedMoneyHandler(RongzuReturnedMoneyDetailsActivity activity) {
        activityRef = new WeakReference<RongzuReturnedMoneyDetailsActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuReturnedMoneyDetailsActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (activity.ptrLayout != null) {
                activity.ptrLayout.refreshComplete();
            }
            // Unlike the other what values, 99 does not touch msg.obj.
            switch (msg.what) {
                case 99:
                    break;
                default:
                    RongzuReturnedMoneyResponse response = (RongzuReturnedMoneyResponse) msg.obj;
                    if (response != null) {
                        List<RongzuPaymentList> paymentList = response.getPaymentList();
                        // An empty payment list installs nothing, so whatever adapter was set
                        // before stays on screen.
                        if (paymentList.size() >= 1) {
                            ReturnedMoneyAdapter adapter = new ReturnedMoneyAdapter(activity, paymentList);
                            activity.recyclerView.setAdapter(adapter);
                        }
                    }
                    break;
            }
        }
    }
}
