/*
 * Handles the reply to the join request sent by BuyConfirmListener. It dismisses the progress
 * dialog, logs an analytics event with the amount, and opens the success page with the formatted
 * invest date. The message is ignored once the activity has been collected.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.BuyTiyanBaoResponse;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

class BuyTiyanBaoResultHandler extends Handler {
    private WeakReference<TiyanBaoJoinRecordActivity> activityRef;

    public BuyTiyanBaoResultHandler(TiyanBaoJoinRecordActivity activity) {
        activityRef = new WeakReference<TiyanBaoJoinRecordActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final TiyanBaoJoinRecordActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null)
                activity.imageProgressDialog.dismiss();
            // msg.obj is cast and read with no null check, so this path expects a reply object.
            final String successDate = FormatUtil.formatDate(((BuyTiyanBaoResponse) msg.obj).getInvestDate());
            //打点相关
            HashMap<String, String> map = new HashMap<String, String>();
            // Worked out from detailsResponse the same way BuyConfirmListener worked out the
            // request amount, so the event and the success page show that same whole number.
            final String amount = String.valueOf(activity.detailsResponse.getUsableAmount().intValue());
            map.put("购买体验宝金额", amount);
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_btn", map);
            activity.gotoSuccessPage(amount, successDate);
        }
    }
}
