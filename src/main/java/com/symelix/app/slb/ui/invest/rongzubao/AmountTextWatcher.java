/*
 * Recomputes the purchase screen's shown rate, voucher balance and expected interest each time the
 * amount field changes. afterTextChanged parses the text into a BigDecimal and adds the project's
 * award rate, plus any rate-up coupon, to the base year rate. It updates the coupon views on the
 * shared BuyRongzuBaoSureActivity, then asks RepaymentPlanUtil for a plan whose "totalInterest"
 * entry is displayed. All state it reads (detail, useCoupon, coupon) lives on the activity. detail
 * is dereferenced without a check, so it must be set before any text change reaches this watcher.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.RepaymentPlanUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;
import java.util.Map;

class AmountTextWatcher implements TextWatcher {
    final BuyRongzuBaoSureActivity sureActivity;

    AmountTextWatcher(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amountString = s.toString();
        BigDecimal amount;
        // An empty field or a lone "." counts as zero.
        if (StringUtil.isEmpty(amountString) || ".".equals(amountString)) {
            amount = new BigDecimal(0);
        } else {
            amount = new BigDecimal(amountString);
        }
        // The shown rate starts as base plus award; for example, base 8 and award 1 give 9 before
        // any coupon is added.
        BigDecimal yearRate = sureActivity.detail.getYearRate().add(sureActivity.detail.getAwardRate());
        // Only a rate-up coupon sets this value. It goes to the interest calculation as its own
        // argument, so it stays zero for vouchers or when no coupon is chosen.
        BigDecimal rewardValue = BigDecimal.ZERO;
        if (sureActivity.useCoupon) {// 使用卡券时
            if (sureActivity.coupon != null) {
                // A "加息券" coupon raises the shown rate by its value, so 9 plus a 0.5 coupon gives
                // 9.5. The breakdown text lists the base part, the award part (only when it is
                // above zero) and the coupon part.
                if (sureActivity.coupon.getRewardShape().equals("加息券")) {// 加息券
                    yearRate = yearRate.add(sureActivity.coupon.getValue());
                    rewardValue = sureActivity.coupon.getValue();
                    sureActivity.rateText.setTextColor(sureActivity.getResources().getColor(R.color.text_orange1FF));
                    sureActivity.rewardLayout.setVisibility(View.GONE);
                    String orignalRate = FormatUtil.formatPercent(sureActivity.detail.getYearRate());
                    String orignalRateExtra = "";
                    //判断是否有奖励利率
                    if (sureActivity.detail.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
                        orignalRateExtra = orignalRate + "+" + FormatUtil.formatPercent(sureActivity.detail.getAwardRate()) + "(奖)";
                        orignalRate = orignalRateExtra;
                    }

                    String plusCouponRate = orignalRate + "+" + FormatUtil.formatPercent(sureActivity.coupon.getValue()) + "(劵)";
                    sureActivity.yearRateText.setText(plusCouponRate);
                } else {// 抵用券
                    sureActivity.rewardLayout.setVisibility(View.VISIBLE);
                    // A voucher instead lowers the amount paid. The figure shown is the amount
                    // minus the coupon value, truncated by intValue and floored at zero: 1000.5
                    // minus 50 shows 950, and 30 minus 50 shows 0.
                    BigDecimal dif = amount.subtract(sureActivity.coupon.getValue());// 投资金额差
                    String temp;
                    if (dif.compareTo(new BigDecimal(0)) > 0) {
                        temp = String.valueOf(dif.intValue());
                    } else {
                        temp = "0";
                    }
                    sureActivity.rewardAmountText.setText(FormatUtil.formatIntegerAmount(temp));
                    sureActivity.rateText.setTextColor(sureActivity.getResources().getColor(R.color.text_orange));
                }
            } else {
                // With coupons enabled but none chosen, only the colour is reset, and the rate
                // stays base plus award.
                sureActivity.rateText.setTextColor(sureActivity.getResources().getColor(R.color.text_orange));//设置颜色
            }
        }

        sureActivity.rateText.setText(FormatUtil.formatPercent(yearRate));// 提示输入后把预期收益年化也一起变化
        // 计算到期收益
        Map map = RepaymentPlanUtil.calculatePlan(sureActivity.detail.getRepaymnetMethod(),
                amount, sureActivity.detail.getYearRate(), sureActivity.detail.getTermUnit(),
                Integer.valueOf(Integer.parseInt(sureActivity.detail.getTypeTerm())),
                sureActivity.detail.getCompanyName(), sureActivity.detail.getDaysOfYear(),
                sureActivity.detail.getAwardRate(), rewardValue);
        // The plan gets the base rate, award rate and rewardValue as separate arguments, not the
        // summed yearRate. typeTerm is parsed with Integer.parseInt. The BigDecimal under
        // "totalInterest" is formatted as money into maxAmountText.
        BigDecimal totalInterest = (BigDecimal) map.get("totalInterest");
        sureActivity.maxAmountText.setText(FormatUtil.formatMoney(totalInterest));
    }
}
