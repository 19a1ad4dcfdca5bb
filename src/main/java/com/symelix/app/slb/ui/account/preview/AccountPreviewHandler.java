/*
 * Fills the account preview screen from an AccountPreviewResponse: it ends a running
 * pull-to-refresh, then formats each amount with FormatUtil and writes it to the matching TextView
 * held by PreviewActivity. The same handler instance serves the first load and every refresh,
 * because PreviewActivity passes it to each request.
 */
package com.symelix.app.slb.ui.account.preview;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.AccountPreviewResponse;

import java.math.BigDecimal;

class AccountPreviewHandler extends ActivityHandler {

    final PreviewActivity activity;

    AccountPreviewHandler(final PreviewActivity activity, final BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        // refreshLayout stays null until the first pull, so the load started from onCreate skips
        // this step.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.refreshComplete();
        }

        // msg.obj is cast directly, so the request must have been sent with
        // AccountPreviewResponse.class.
        AccountPreviewResponse accountPreviewResponse = (AccountPreviewResponse) msg.obj;

        // 可用余额
        BigDecimal bigDecimal = FormatUtil.scaleToTwoDecimals(accountPreviewResponse.getEnableAccountAmount());

        activity.availableAmountView.setText(FormatUtil.formatAmount(bigDecimal.toString()) + " 元");

        // 已冻结
        BigDecimal freezeAmount = FormatUtil.scaleToTwoDecimals(accountPreviewResponse.getFreezeAmount());
        activity.freezeAmountView.setText(FormatUtil.formatAmount(freezeAmount.toString()) + " 元");

        // 体验金
        String tasteAmount = FormatUtil.formatMoney(accountPreviewResponse.getEnableTasteAmount());
        activity.tasteAmountView.setText(tasteAmount.toString() + " 元");

        // 待收累计收益
        BigDecimal rewardNotSettleBigDecimal = FormatUtil.scaleToTwoDecimals(accountPreviewResponse
                .getRewardNotSettle());
        activity.rewardAmountView.setText(FormatUtil.formatAmount(rewardNotSettleBigDecimal.toString()) + " 元");

        // 累计交易
        BigDecimal sumTradeBigDecimal = FormatUtil.scaleToTwoDecimals(accountPreviewResponse.getSumTradeAmount());
        // Unlike the balance lines above, the trade total, total assets and yesterday's trade
        // carry no " 元" suffix.
        activity.tradeAmountView.setText(FormatUtil.formatAmount(sumTradeBigDecimal.toString()));

        // 账户总资产
        String accountAmount = FormatUtil.formatMoney(accountPreviewResponse.getSumAccountAmount());
        activity.accountAmountView.setText(accountAmount);

        // 昨日交易
        activity.yesterdayTradeView.setText(FormatUtil.formatMoney(accountPreviewResponse.getYesterdayTradeAmount()));
    }
}
