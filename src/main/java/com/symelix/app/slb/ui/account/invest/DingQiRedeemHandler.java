/*
 * Runs after an early redeem succeeds. It shows a success toast, records an analytics event
 * carrying the amount currently shown in preIncomeView, then returns result 291 with the launching
 * intent and closes the screen.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class DingQiRedeemHandler extends ActivityHandler {

    final MyInvestbDingQiRedeemActivity activity;

    /**
     * output goes to ActivityHandler; activity is the screen whose views and result this handler
     * uses.
     */
    DingQiRedeemHandler(MyInvestbDingQiRedeemActivity activity, BaseActivity output) {
        super(output);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication global = ShanlinBaoApplication.getInstance();

        global.showToast(R.string.redeem_activity_toast_success);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("定期宝提前赎回金额", activity.preIncomeView.getText().toString());
        MobclickAgent.onEvent(global, "redeem_activity_dingqi_btn", map);

        // setResult must come before finish, or the result would not reach the launching activity.
        activity.setResult(291, activity.getIntent());
        activity.finish();
    }

}
