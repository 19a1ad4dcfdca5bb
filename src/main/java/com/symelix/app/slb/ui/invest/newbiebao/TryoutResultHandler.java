/*
 * Handles the join request's response by marking the purchase done. The same steps run for every
 * message it receives. It closes the progress dialog, sets the stored user's permission and cust
 * code, records an analytics event with the amount, opens the success screen, and refreshes the
 * activity's buttons.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class TryoutResultHandler extends Handler {

    private WeakReference<BuyNewbieBaoActivity> activityRef;

    public TryoutResultHandler(BuyNewbieBaoActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuyNewbieBaoActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // The amount is read again from the input field, the same field
            // PurchaseConfirmListener sent.
            String amount = activity.amountInput.getText().toString();
            ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission("否");

            ShanlinBaoApplication.getInstance().getUserInfo().setCustCode("earn");
            Map<String, String> map = new HashMap<>();
            map.put("购买新手宝金额", amount);
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buynewbiebao_activity_tiyan_btn", map);
            activity.gotoSuccess(amount);
            // The activity's hasPermission copy is updated before refreshButtons so the buttons
            // reflect the change.
            activity.hasPermission = "否";
            activity.refreshButtons();
        }
    }
}
