/*
 * Handler for a BuyTiyanBaoResponse sent to a weakly held BuyHuoqiBaoActivity. It dismisses the
 * progress dialog, formats the invest date and sets the cached user's permission flag to "否". It
 * then logs the entered amount as an analytics event and opens the success page with that amount
 * and date. Nothing happens if the activity is already gone.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.BuyTiyanBaoResponse;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 活期宝购买响应处理类
 */
class TiyanBaoPurchaseHandler extends Handler {
    private WeakReference<BuyHuoqiBaoActivity> mBaoActivityWeakReference;

    public TiyanBaoPurchaseHandler(BuyHuoqiBaoActivity activity) {
        mBaoActivityWeakReference = new WeakReference<BuyHuoqiBaoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BuyHuoqiBaoActivity activity = mBaoActivityWeakReference.get();
        // 需要在这里主动检查防止引用被释放
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            // msg.obj is cast and read directly, so the sender must put a BuyTiyanBaoResponse
            // there.
            BuyTiyanBaoResponse response = (BuyTiyanBaoResponse) msg.obj;
            String investDate = FormatUtil.formatDate(response.getInvestDate());
            ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission("否");

            // The amount comes from the input field, not the response, so the analytics event and
            // the success page both show the text the user typed.
            String tenderValue = activity.amountInput.getText().toString();
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("购买活期宝金额", tenderValue);
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buyhuoqibao_activity_huoqi_btn", hashMap);

            // 跳转成功页面
            activity.openSuccessPage(tenderValue, investDate);
        }
    }
};
