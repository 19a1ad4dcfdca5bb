/*
 * Fills MyInestHuoQiDetailsActivity from a detail reply. It sets the product name and term, the
 * yearly rate with any award rate, the term in months, the income type and two reformatted dates.
 * It also shows expected income, capital, the withdraw total and their difference. The activity's
 * productType then overrides some fields: "已退出" shows the withdraw date and total, and "赎回中" shows
 * the total as formatted money. The redeem button follows isEnable.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;
import android.view.View;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.MyInvestbDingQiDetailResponse;

import java.math.BigDecimal;

/**
 * @ClassName: MyInvestDingQiDetailHandler
 * @Description: 投资详情Handler
 */
class MyInvestDingQiDetailHandler extends ActivityHandler {
    final MyInestHuoQiDetailsActivity activity;

    MyInvestDingQiDetailHandler(MyInestHuoQiDetailsActivity activity, BaseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        MyInvestbDingQiDetailResponse result = (MyInvestbDingQiDetailResponse) msg.obj;
        BigDecimal zeroValue = new BigDecimal(0);
        if (result != null) {
            activity.investAmountView.setText(result.getProductName() + " " + result.getTermName() + "期");
            activity.setTitle(FormatUtil.objectToString(result.getProductName()));
            String investRate = FormatUtil.formatPercent(result.getYearRate());
            // The award is appended only when it is strictly above zero. An award of zero leaves
            // only the yearly rate and leaves statusIcon untouched.
            if (zeroValue.compareTo(result.getAwardRate()) < 0) {
                investRate += "+" + FormatUtil.formatPercent(result.getAwardRate());
                activity.statusIcon.setVisibility(View.VISIBLE);
            }
            activity.expectedIncomeView.setText(investRate);
            // toBigInteger truncates typeTerm to a whole number, so 6.0 is shown as "6个月".
            activity.startDateView.setText(result.getTypeTerm().toBigInteger() + "个月");
            activity.holdDaysView.setText(result.getIncomeType());
            String nextPayDate = result.getIncomeDate(); // 下个收益日
            if (!StringUtil.isEmpty(nextPayDate)) {
                // Dates arrive in yyyyMMdd form: characters 0–4, 4–6 and 6–8 are joined with
                // dashes. A non-empty string must therefore have at least eight characters for the
                // substring calls to succeed.
                activity.rateView.setText(nextPayDate.substring(0, 4) + "-" + nextPayDate.substring(4, 6) + "-" +
                        nextPayDate.substring(6, 8));
            }
            String freezeDate = result.getDate();
            if (!StringUtil.isEmpty(freezeDate)) {
                activity.principalView
                        .setText(freezeDate.substring(0, 4) + "-" + freezeDate.substring(4, 6) + "-" +
                                freezeDate.substring(6, 8));
            }
            BigDecimal withResult = result.getWithDrawAmount();
            BigDecimal capital = result.getInvestCount();
            // Realised income is the withdraw amount minus the invested capital. For example,
            // 10500 − 10000 gives 500, which is shown in lastIncomeView.
            BigDecimal incomTmp = withResult.subtract(capital);
            // redeemTimeView first gets the expected income. The productType checks below may
            // overwrite it, so they must stay after this line.
            activity.redeemTimeView.setText(FormatUtil
                    .formatAmount(FormatUtil.scaleToTwoDecimals(result.getPreIncome()).toString()) +
                    "元");
            activity.interestView
                    .setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(capital).toString()) + "元");
            activity.totalView.setText(FormatUtil
                    .formatAmount(FormatUtil.scaleToTwoDecimals(result.getWithDrawAmount()).toString()) + "元");
            activity.lastIncomeView.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(incomTmp).toString()) +
                    "元");
            activity.statusView.setText(result.getState());
            if (activity.productType.equals("已退出")) {
                long redeemDate = result.getWithDrawDate(); // 赎回日期
                // Replaces the freeze date set above with the long withdraw value, formatted as
                // yyyy-MM-dd.
                activity.principalView.setText(new DateFormatter(redeemDate).format("yyyy-MM-dd"));
                activity.redeemTimeView.setText(FormatUtil
                        .formatAmount(FormatUtil.scaleToTwoDecimals(result.getWithDrawAmount()).toString()) +
                        "元");
            }
            if (activity.productType.equals("赎回中")) {
                activity.redeemTimeView.setText(FormatUtil.formatMoney(result.getWithDrawAmount()) + "元");// 赎回总额
            }
            if (result.isEnable()) {
                activity.redeemButton.setVisibility(View.VISIBLE);
            } else {
                activity.redeemButton.setVisibility(View.GONE);
            }
            activity.productName = result.getProductName();
        }
    }

}
