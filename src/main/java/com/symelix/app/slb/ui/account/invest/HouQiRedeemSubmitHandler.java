/*
 * Runs after a redemption submit succeeds. It shows the remaining balance in tipView, logs the
 * redeemed amount to analytics, opens RedeemResultActivity and finishes the redeem screen. The
 * result screen learns which redeem option was picked through the REDDM_TYPE extra.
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

/**
 * 
 * @ClassName: HouQiRedeemSubmitHandler
 * @Description: 活期宝提交赎回
 */
class HouQiRedeemSubmitHandler extends ActivityHandler {
    final MyInvestHouQiRedeemActivity activity;

    HouQiRedeemSubmitHandler(MyInvestHouQiRedeemActivity activity, BaseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // The remaining balance is amountValue minus the float redeemAmount, widened to
        // BigDecimal. For example, 100 minus 30.5 leaves 69.5 before scaleToTwoDecimals formats
        // it.
        BigDecimal subAmount = activity.amountValue.subtract(new BigDecimal(activity.redeemAmount));
        activity.tipView.setText(FormatUtil
                .scaleToTwoDecimals(subAmount) + "");
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("活期宝赎回金额", String.valueOf(activity.redeemAmount));
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "redeem_activity_huoqi_btn", values);
        Intent intent = new Intent(activity, RedeemResultActivity.class);
        // True when normalRedeemRadio is unchecked, that is, when the other redeem option was
        // chosen.
        intent.putExtra("REDDM_TYPE", !activity.normalRedeemRadio.isChecked());
        activity.startActivity(intent);
        // Finishing removes the redeem screen, so going back from the result screen skips it.
        activity.finish();
    }

}
