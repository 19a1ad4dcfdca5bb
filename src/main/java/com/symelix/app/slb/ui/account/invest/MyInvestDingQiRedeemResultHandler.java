/*
 * Handles a successful redemption request from MyInvestDingQiRedeemActivity. It shows a
 * confirmation toast, logs the amount from preIncomeView to analytics, and finishes with result
 * code 291, handing back the intent that started the screen.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 申请赎回结果
 * @ClassName: MyInvestDingQiRedeemResultHandler
 */
class MyInvestDingQiRedeemResultHandler extends ActivityHandler {
    final MyInvestDingQiRedeemActivity activity;

    MyInvestDingQiRedeemResultHandler(MyInvestDingQiRedeemActivity activity, BaseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.redeem_activity_to_confirm_code);
        HashMap<String, String> values = new HashMap<String, String>();
        // The logged value is the view's displayed text, so it carries whatever formatting the
        // view shows, not a parsed number.
        values.put("定期宝提前赎回金额", activity.preIncomeView.getText().toString());
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "redeem_activity_dingqi_btn", values);
        // setResult must run before finish so that the caller receives code 291 together with the
        // original intent.
        activity.setResult(291, activity.getIntent());
        activity.finish();
    }

}
