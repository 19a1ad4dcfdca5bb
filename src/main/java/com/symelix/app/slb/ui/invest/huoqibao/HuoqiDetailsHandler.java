/*
 * Handler that applies a BuyHuoqiDetailsResponse to a BuyHuoqiBaoActivity when the message
 * arrives. It dismisses the progress dialog and picks at most one of three disabled-button states.
 * It fills the rate and amount texts and copies the limits and rates into the activity's fields.
 * The activity is held only weakly, so a message delivered after the activity is collected does
 * nothing. When the activity's needRefresh flag is set, it runs validateAndBuy once with the fresh
 * values and then clears the flag.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * 活期宝详情响应处理类
 */
class HuoqiDetailsHandler extends Handler {
    /**
     * Weak so that a pending message does not keep a finished activity in memory.
     */
    private WeakReference<BuyHuoqiBaoActivity> mBaoActivityWeakReference;

    public HuoqiDetailsHandler(BuyHuoqiBaoActivity activity) {
        mBaoActivityWeakReference = new WeakReference<BuyHuoqiBaoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Null once the activity has been collected; the whole message is then ignored.
        BuyHuoqiBaoActivity activity = mBaoActivityWeakReference.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // A null response only dismisses the dialog and leaves every view and field as it was.
            BuyHuoqiDetailsResponse response = (BuyHuoqiDetailsResponse) msg.obj;
            if (response != null) {
                activity.balanceText.setText(FormatUtil.formatPercentValue(response.getMinYearRate()));

                // intValue drops the fraction, so an allowance of 0.50 becomes 0 and takes the
                // sold-out branch below.
                int currAllowTenderValue = FormatUtil.scaleToTwoDecimals(
                        response.getCurrAllowTenderValue()).intValue();
                // The branches are checked in order and only the first match applies; if none
                // matches, the submit button keeps whatever state it already had.
                if (!response.isSale()) {
                    // 不在销售期
                    activity.submitButton.setEnabled(false);
                    activity.submitButton.setBackgroundResource(R.color.edtext_hint_input_ccc);
                    activity.submitButton.setText(StringUtil.toDisplayText(response.getWhenPurchase()));
                    activity.agreementView.setVisibility(View.GONE);
                } else if (currAllowTenderValue <= 0) {
                    // 可投金额为零
                    activity.submitButton.setEnabled(false);
                    activity.submitButton.setBackgroundResource(R.color.edtext_hint_input_ccc);
                    activity.submitButton.setText(activity.getString(R.string.products_activity_sold_out));
                    activity.agreementView.setVisibility(View.GONE);
                } else if (response.getOwnerAllowAmount().compareTo(new BigDecimal(0)) < 1) {
                    // 个人可投额度已用完，按钮不可用
                    activity.detailContainer.setVisibility(View.GONE);
                    activity.tipView.setVisibility(View.GONE);
                    activity.submitButton.setEnabled(false);
                    activity.submitButton.setBackgroundResource(R.color.edtext_hint_input_ccc);
                    activity.submitButton.setText(activity.getString(R.string.buybaobase_activity_max));
                    activity.interestLayout.setVisibility(View.GONE);
                    activity.agreementView.setVisibility(View.VISIBLE);
                }

                // The bonus text is shown only for a positive award rate, but its text is set in
                // both cases.
                if (response.getMinAwardRate().compareTo(new BigDecimal(0)) > 0) {
                    activity.availableText.setVisibility(View.VISIBLE);
                } else {
                    activity.availableText.setVisibility(View.GONE);
                }
                activity.availableText.setText(
                        "+" + FormatUtil.formatPercentValue(response.getMinAwardRate()) + "%");
                activity.rateText.setText(FormatUtil.formatIntegerAmount(String.valueOf(response
                        .getCurrUsableValue())));
                activity.minAmountText.setText(FormatUtil.formatIntegerAmount(String.valueOf(response
                        .getCurrAllowTenderValue())));
                activity.lockPeriodText.setText(
                        FormatUtil.formatMoney(response.getAccountAvailableAmount()));
                // All limits and rates are stored before the validateAndBuy call below, so that
                // call runs with this response's values.
                activity.maxAmount = response.getCurrAllowTenderValue();
                activity.remainingAmount = response.getAccountAvailableAmount();
                activity.minAmount = response.getCurrUsableValue();
                activity.baseRate = response.getMinYearRate();
                activity.bonusRate = response.getMinAwardRate();

                activity.yearRateList = response.getRateList();
                if (activity.needRefresh) {
                    activity.validateAndBuy();
                    // Cleared after the call, so later detail messages do not trigger
                    // validateAndBuy again.
                    activity.needRefresh = false;
                }
            }
        }
    }
};
