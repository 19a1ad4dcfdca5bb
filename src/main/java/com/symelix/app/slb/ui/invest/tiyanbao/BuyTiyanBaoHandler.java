/*
 * Fills the buy screen from the details response carried as the message object, then runs a buy
 * that was tapped before the data arrived. The handler holds the activity only weakly, so a
 * message that arrives after the activity is gone is dropped. It writes detailsResponse,
 * investAmount, investDate and annualRate back into activity fields before it calls
 * checkAmountAndBuy, and it sets the button state, the rate texts and the hint row.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

class BuyTiyanBaoHandler extends Handler {
    /**
     * Weak, so a queued message does not keep a finished activity alive.
     */
    private WeakReference<BuyTiyanBaoActivity> mBaoActivityWeakReference;

    public BuyTiyanBaoHandler(BuyTiyanBaoActivity activity) {
        mBaoActivityWeakReference = new WeakReference<BuyTiyanBaoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final BuyTiyanBaoActivity activity = mBaoActivityWeakReference.get();
        if (activity == null)
            return;
        if (activity.imageProgressDialog != null)
            activity.imageProgressDialog.dismiss();
        // Stored even when null; a null object clears the stored response but leaves every view as
        // it was.
        activity.detailsResponse = (BuyHuoqiDetailsResponse) msg.obj;
        if (activity.detailsResponse != null) {
            // Truncated to whole units, so 0.5 becomes 0, and a logged-in user then gets a
            // disabled button.
            int buyAmount = activity.detailsResponse.getUsableAmount().intValue();
            //设置按钮文字
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
                // The button is only touched when a user is logged in; otherwise it keeps its
                // previous state.
                if (buyAmount <= 0) {
                    activity.buyButton.setEnabled(false);
                    activity.buyButton.setBackgroundResource(R.color.bg_button_gray);
                    activity.buyButton.setText(activity.getString(R.string.no_buyable_amount));
                } else {
                    activity.buyButton.setEnabled(true);
                    activity.buyButton.setBackgroundResource(R.drawable.btn_sendcode_selector);
                    activity.buyButton.setText(activity.getString(R.string.buy_immediately));
                }
            }

            //设置体验宝收益数据和文字
            if (activity.detailsResponse.getMinAwardRate()
                    .compareTo(new BigDecimal(0)) > 0) {
                // The extra-rate text shows only when the award rate is strictly above zero; it is
                // still filled in below while hidden.
                activity.endDateText.setVisibility(View.VISIBLE);
            } else {
                //  如果加息是0则不显示
                activity.endDateText.setVisibility(View.GONE);
            }

            String minRateStr = "+" + FormatUtil.formatPercentValue(activity.detailsResponse.getMinAwardRate()) + "%";
            //封装加息收益
            activity.endDateText.setText(minRateStr);
            //封装基础收益
            activity.amountText.setText(FormatUtil.formatPercentValue(activity.detailsResponse.getMinYearRate()));

            activity.investAmount = new BigDecimal(buyAmount);
            //设置可投资额度
            activity.yieldText.setText(FormatUtil.formatMoney(activity.detailsResponse.getUsableAmount()));

            //设置剩余额度
            activity.tipText.setText(FormatUtil.formatMoney(activity.detailsResponse.getExceptAmount()));

            //设置计息日期
            activity.dateText.setText(activity.detailsResponse.getInterestStartTime());
            //设置计息说明
            activity.investAmountText.setText(activity.detailsResponse.getInterestStartDesc());
            // Every "." becomes "-", so "a.b.c" is stored and shown as "a-b-c".
            activity.investDate = activity.detailsResponse.getInterestEndTime().replace(".", "-");
            activity.bonusText.setText(activity.investDate);
            //设置收益年化利率
            activity.annualRate = activity.detailsResponse.getMinYearRate();
            //设置描述文字
            activity.loginText.setText(activity.detailsResponse.getDesc());

            //调用购买方法
            if (activity.buyRequested) {
                // Runs only after all fields above are set, so the buy sees fresh data; clearing
                // the flag afterwards keeps it to one run.
                activity.checkAmountAndBuy();
                activity.buyRequested = false;
            }

            //根据用户状态显示
            if (ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                    StringUtil.isEmpty(activity.detailsResponse.getAppActivityUrl())) {
                //用户已经登录并且没有活动链接
                activity.tipLayout.setEnabled(false);
                // Disabled and hidden only for a logged-in user with an empty activity URL; a
                // logged-out user or a non-empty URL keeps the row tappable.
                activity.imageView.setVisibility(View.INVISIBLE);
            } else {
                activity.tipLayout.setEnabled(true);
                activity.imageView.setVisibility(View.VISIBLE);

            }
        }
    }
}
