/*
 * Stores the project detail delivered in msg.obj on the purchase screen and redraws it through
 * refreshView. The activity is held weakly, and a message arriving after it is gone is dropped.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyRongzuDetailResponse;

import java.lang.ref.WeakReference;

class SureDetailHandler extends Handler {
    private WeakReference<BuyRongzuBaoSureActivity> activityRef;

    public SureDetailHandler(BuyRongzuBaoSureActivity sureActivity) {
        activityRef = new WeakReference<BuyRongzuBaoSureActivity>(sureActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuyRongzuBaoSureActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.imageProgressDialog != null) {
            activity.imageProgressDialog.dismiss();
        }
        // detail is replaced before it is checked, so a null or id-less response still overwrites
        // the previous detail while the refresh is skipped.
        activity.detail = (BuyRongzuDetailResponse) msg.obj;
        if (activity.detail == null || StringUtil.isEmpty(activity.detail.getId())) {
            return;// 没有数据
        }
        activity.refreshView();// 动态刷新界面显示
    }
}
