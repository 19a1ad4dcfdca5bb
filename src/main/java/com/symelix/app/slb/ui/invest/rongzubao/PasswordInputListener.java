/*
 * Continues the purchase after a reward card is picked. It stores the card id on the activity,
 * then either warns that an available coupon went unused or shows the purchase confirmation.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.OnBuyProductListener;
import com.symelix.app.slb.libs.util.StringUtil;

import java.math.BigDecimal;

class PasswordInputListener implements OnBuyProductListener {
    final BuyRongzuBaoSureActivity sureActivity;

    PasswordInputListener(BuyRongzuBaoSureActivity sureActivity) {
        this.sureActivity = sureActivity;
    }

    @Override
    public void onProductSelected(String inputRewardId) {
        sureActivity.rewardCardId = inputRewardId;

        // An empty field or a lone "." becomes "0", the same rule as the amount watcher, so the
        // parse below never sees those two inputs.
        String amountString = sureActivity.amountEdit.getText().toString().trim();
        if (StringUtil.isEmpty(amountString) || ".".equals(amountString)) {
            amountString = "0";
        }
        BigDecimal amount = new BigDecimal(amountString);
        // 未选卡券、金额达到限额且有可用卡券时提示
        if (sureActivity.coupon == null && sureActivity.investAmount != null && amount.compareTo(sureActivity.investAmount) >= 0
                && !sureActivity.couponText.getText().toString().equals(sureActivity.getString(R.string.text_no_coupon))) {
            // The warning needs all four conditions: no coupon picked, investAmount known, the
            // amount at or above it, and couponText differing from the no-coupon text. For
            // example, with investAmount 1000, an amount of 1000 and no coupon picked the user is
            // warned, while 999 goes straight to confirmation.
            sureActivity.showCouponNotUsableDialog();
        } else {
            sureActivity.showConfirmDialog();
        }
    }

    @Override
    public void onConfirm() {}
}
