/*
 * Receives the purchase response, closes the progress dialog, logs an analytics event with the
 * amount and opens the success page. It holds the activity only through a WeakReference, so it
 * does nothing once the activity has been collected.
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

class PurchaseResultHandler extends Handler {

    private WeakReference<BuyTiyanBaoActivity> mBaoActivityWeakReference;

    public PurchaseResultHandler(BuyTiyanBaoActivity activity) {
        mBaoActivityWeakReference = new WeakReference<BuyTiyanBaoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuyTiyanBaoActivity activity1 = mBaoActivityWeakReference.get();
        if (activity1 != null) {
            if (activity1.imageProgressDialog != null) {
                activity1.imageProgressDialog.dismiss();
            }
            // msg.obj must be a BuyTiyanBaoResponse. Its invest date is formatted by FormatUtil
            // and passed to gotoSuccessPage as the second argument.
            BuyTiyanBaoResponse response = (BuyTiyanBaoResponse) msg.obj;
            String investDate = FormatUtil.formatDate(response.getInvestDate());
            HashMap<String, String> meng4 = new HashMap<String, String>();
            // The amount is read from the activity at this point, so the event and the success
            // page show investAmount as it stands when the response arrives.
            meng4.put("购买体验宝金额", activity1.investAmount.toString());
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_btn", meng4);
            activity1.gotoSuccessPage(activity1.investAmount.toString(), investDate);
        }
    }
}
