/*
 * Handles a successful purchase. It resets coupon state, reloads usable coupons, sets the user's
 * permission flag to "否", records an analytics event with the entered amount, opens the success
 * page and empties the amount field.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

// 弱引用持有Activity，防止内存泄露
class RongzuPayHandler extends Handler {
    private WeakReference<BuyRongzuBaoSureActivity> activityRef;

    RongzuPayHandler(BuyRongzuBaoSureActivity sureActivity) {
        this.activityRef = new WeakReference<BuyRongzuBaoSureActivity>(sureActivity);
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

        // Coupon and limit are cleared before reloading, so the next purchase starts with none
        // selected.
        activity.coupon = null;
        activity.investAmount = null;
        activity.loadUsableCoupons();
        //更新有权限这个内容,设置完权限为否
        ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission("否");

        //成功页面展示内容
        String amount = activity.amountEdit.getText().toString();

        // 友盟统计 购买融租宝
        HashMap<String, String> map = new HashMap<String, String>();
        // The amount was read from the field before it is cleared at the end, so both the event
        // and the success page receive what was entered.
        map.put("购买融租宝金额", amount);
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyrongzu_activity_rongzu_btn", map);

        activity.gotoSuccessActivity(amount);
        // 清空输入框数据，使下次进入Activity输入框为空
        activity.amountEdit.setText("");
    }
}
