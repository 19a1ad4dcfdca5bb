/*
 * Applies the newbie product detail response to the activity. It stores the limits and rates that
 * AmountTextWatcher and the buy flow read, fills the display labels, and sets the buy button
 * state. The activity is held weakly, and nothing happens after it is gone, apart from closing the
 * progress dialog while it exists.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryRookieBaoDetailResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

class RookieDetailHandler extends Handler {

    private WeakReference<BuyNewbieBaoActivity> activityRef;

    public RookieDetailHandler(BuyNewbieBaoActivity activity) {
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
            QueryRookieBaoDetailResponse response = (QueryRookieBaoDetailResponse) msg.obj;
            // A null response only closes the progress dialog; labels and limits stay as they
            // were.
            if (response != null) {
                if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
                    ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission(response.getHasPermission());
                }
                activity.rateText.setText(FormatUtil.formatPercentValue(response.getYearRate()));

                // The award badge is shown only for an award rate above zero. Otherwise it is left
                // as it was.
                if (new BigDecimal(0).compareTo(response.getAwardRate()) < 0) {
                    String amount = "+" + FormatUtil.formatPercent(response.getAwardRate());
                    activity.amountText.setText(amount);
                    activity.amountText.setVisibility(View.VISIBLE);
                }
                // The stored rate is the sum: a year rate of 8 and an award rate of 1 give 9.
                activity.yearRate = response.getYearRate().add(response.getAwardRate());
                activity.days = response.getTypeTerm();
                activity.minAmount = response.getInvestMinAmount();
                // accountBalance takes the per-user maximum investment, which AmountTextWatcher
                // uses as the upper bound.
                activity.accountBalance = response.getInvestMaxAmount();
                //产品本次募集的最大可投资金额
                activity.maxAmount = response.getAvailableInvestAmount();
                activity.usableBalance = response.getAvailableAccAmount();
                // step is used both for AmountTextWatcher's multiple check and for the input hint
                // below.
                activity.step = response.getIncreaseAmount();

                // intValue drops the fraction before formatting, so 1234.9 displays as 1234.
                activity.usableText.setText(FormatUtil.formatAmount(String.valueOf(response.getCurrUsableValue().intValue())));
                activity.dailyProfitText.setText(FormatUtil.formatDateMillis(response.getEndDate()));
                activity.expectedProfitText.setText(FormatUtil.formatAmount(String.valueOf(response.getAvailableInvestAmount().intValue())));
                activity.maxAmountText.setText(FormatUtil.formatMoney(activity.usableBalance));
                activity.minAmountText.setText("期限" + response.getTypeTerm() + "天");
                activity.balanceText.setText("限购" + response.getAvailableInvestTime() + "次");
                // The top-profit text shows the maximum amount divided by 10000, so 50000 becomes
                // 5.
                activity.profitText.setText(activity.getString(R.string.string_buy_newbie_bao_top_profit, FormatUtil.divideToString(response.getInvestMaxAmount(), new BigDecimal(10000))));
                activity.amountInput.setHint(activity.getString(R.string.string_high_amount_hint_with_amount, activity.step.intValue()));
                activity.hasPermission = response.getHasPermission();
                // refreshButtons runs after hasPermission is stored.
                activity.refreshButtons();
                activity.endInterestDate = FormatUtil.formatDateMillis(response.getEndDate());

                // The label color depends on whether the product still has investable amount above
                // zero.
                if (activity.maxAmount.compareTo(new BigDecimal(0)) > 0) {
                    activity.expectedProfitText.setTextColor(activity.getResources().getColor(R.color.text_aas_white));
                } else {
                    activity.expectedProfitText.setTextColor(activity.getResources().getColor(R.color.text_black_icon));
                }

                // compareTo < 1 means a current usable value of zero or less. This block runs
                // after refreshButtons, so its button settings are the last ones applied.
                if ("是".equals(response.getHasPermission()) && response.getCurrUsableValue().compareTo(new BigDecimal(0)) < 1) {
                    activity.buyButton.setBackgroundResource(R.drawable.round_gray_btn_selector);
                    activity.buyButton.setEnabled(false);
                    activity.popupButton.setVisibility(View.VISIBLE);
                    activity.buyButton.setText(activity.getString(R.string.string_no_newbie_bao));
                }

            }
        }
    }
}
