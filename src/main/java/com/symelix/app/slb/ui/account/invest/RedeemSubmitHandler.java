/*
 * Runs after a current-account redeem is submitted. It shows the remaining balance, logs the
 * redeemed amount to analytics, then opens RedeemResultActivity and closes the redeem screen.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;

class RedeemSubmitHandler extends ActivityHandler {

    final RedeemActivity activity;

    RedeemSubmitHandler(RedeemActivity activity, BaseActivity output) {
        super(output);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // Remaining balance is redeemTotal minus redeemAmount; e.g. a total of 100 and an amount
        // of 30.5 give 69.5, which is shown to two decimals as 69.50.
        BigDecimal remain = activity.redeemTotal.subtract(new BigDecimal(activity.redeemAmount));
        activity.redeemTypeLabel.setText("" + FormatUtil.scaleToTwoDecimals(remain));

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("活期宝赎回金额", String.valueOf(activity.redeemAmount));
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "redeem_activity_huoqi_btn", map);

        Intent intent = new Intent(activity, RedeemResultActivity.class);
        // REDDM_TYPE is true exactly when the common-cash radio button is not checked.
        intent.putExtra("REDDM_TYPE", !activity.commonRadio.isChecked());
        activity.startActivity(intent);
        // Calling finish after startActivity means the result screen replaces this one in the back
        // stack.
        activity.finish();

    }

}
