/*
 * Fills the continued-investment screen's product types from a reply. It dismisses the progress
 * dialog, replaces the activity's variety list with the response's list and asks the activity to
 * show the response's default setting.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse;

import java.lang.ref.WeakReference;

/**
 * 续投产品类型消息处理器
 */
class ProductVarietyHandler extends Handler {

    private WeakReference<RongzuContinuedInvestmentActivity> activityRef;

    public ProductVarietyHandler(RongzuContinuedInvestmentActivity activity) {
        activityRef = new WeakReference<RongzuContinuedInvestmentActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RongzuContinuedInvestmentActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            QueryKeepProductVarietyListReponse response = (QueryKeepProductVarietyListReponse) msg.obj;
            // A null obj leaves the previous varieties in place.
            if (response != null) {
                // The list is cleared before adding, so repeated replies do not duplicate entries.
                activity.varieties.clear();
                activity.varieties.addAll(response.getProductTypeList());
                activity.showVariety(response.getDefaultSetting());
            }
        }
    }
}
