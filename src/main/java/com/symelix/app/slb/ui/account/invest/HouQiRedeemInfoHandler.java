/*
 * Handles the redeem-info reply for MyInvestHouQiRedeemActivity. It shows the account amount as
 * formatted money plus a unit string in tipView. It also stores the amount twice: as a BigDecimal
 * in amountValue and as a float ceiling in maxRedeemAmount. HouQiRedeemSubmitHandler later
 * subtracts from the amountValue set here.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.RedeemInfoResponse;

/**
 * 
 * @ClassName: HouQiRedeemInfoHandler
 * @Description: 活期宝赎回基本信息
 */
class HouQiRedeemInfoHandler extends ActivityHandler {
    final MyInvestHouQiRedeemActivity activity;

    HouQiRedeemInfoHandler(MyInvestHouQiRedeemActivity activity, BaseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        RedeemInfoResponse result = (RedeemInfoResponse) msg.obj;
        activity.tipView.setText(FormatUtil.formatMoney(result.getAccountAmount()) + activity.getString(R.string.my_invest_activity_account_amount_with_unit));
        activity.amountValue = result.getAccountAmount();
        activity.maxRedeemAmount = result.getAccountAmount().floatValue();
    }

}
