/*
 * Receives the bank card list for BankManagerActivity and closes the progress dialog. It binds the
 * cards to a new BankCardAdapter on the list view. It then tells the activity whether any card is
 * still bound or under unbind review, so the activity can switch the empty view.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.adapter.BankCardAdapter;
import com.symelix.app.slb.net.response.BankMangerRespnose;

import java.lang.ref.WeakReference;

class BankListHandler extends Handler {

    private WeakReference<BankManagerActivity> activityRef;

    public BankListHandler(BankManagerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BankManagerActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            BankMangerRespnose bean = (BankMangerRespnose) msg.obj;
            BankCardAdapter adapter = new BankCardAdapter(activity, activity, bean.getContent());
            activity.cardList.setAdapter(adapter);

            //判断是否有可解绑的银行卡显示空页面
            boolean unbindSuccess = false;
            // The loop stops at the first card whose status string exactly equals either listed
            // value. An empty list leaves the flag false.
            for (BankMangerRespnose.BankMangerList bankCard : bean.getContent()) {
                if (bankCard.getRecordStatus().equals("已绑定") || bankCard.getRecordStatus().equals("解绑审核中")) {
                    unbindSuccess = true;
                    break;
                }
            }
            activity.setEmptyVisible(unbindSuccess);
        }
    }

}
