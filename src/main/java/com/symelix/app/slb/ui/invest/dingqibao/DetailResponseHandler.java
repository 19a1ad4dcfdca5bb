/*
 * Applies a product-detail response to the purchase screen on the handler's thread. It holds the
 * activity weakly and does nothing once the activity is gone. Otherwise it dismisses the progress
 * dialog and copies amounts, rates and product ids from the response into activity fields. It then
 * fills the labels, buy button, details page and join-record list from those fields. The last
 * steps can start a pending purchase check or a coupon load, and a null response changes nothing
 * beyond the dismissed dialog.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.os.Handler;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.InvestbBuyDetailResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

class DetailResponseHandler extends Handler {
	/**
	 * The reference is weak, so a queued message does not keep a finished activity in memory.
	 */
	private WeakReference<BuyDingqiBaoActivity> mBaoActivityWeakReference;

	DetailResponseHandler(BuyDingqiBaoActivity buyDingqiBaoActivity) {
		mBaoActivityWeakReference = new WeakReference<>(buyDingqiBaoActivity);
	}

	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);

		BuyDingqiBaoActivity activity = mBaoActivityWeakReference.get();
		if (null != activity) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}

			InvestbBuyDetailResponse response = (InvestbBuyDetailResponse) msg.obj;
			if (response != null) {
				// interestBase, interestAmount and remainingAmount feed the amount watcher and the
				// purchase confirmation.
				activity.maxLimit = response.getUseableAmount();
				activity.balance = response.getCurrUseBuyAmount();
				activity.remainingAmount = response.getUserUseableAmount();
				activity.interestBase = response.getYearRate();
				activity.interestAmount = response.getAwardRate();
				activity.minAmount = response.getInvestMinAmount();

				activity.termText.setText(FormatUtil.formatPercentValue(activity.interestBase));
				String maxAmountString = FormatUtil.formatIntegerAmount(String
						.valueOf(FormatUtil.scaleToTwoDecimals(response.getUseableAmount()).intValue()));
				// The reward-rate label is shown only when that rate is above zero.
				if (activity.interestAmount.compareTo(new BigDecimal(0)) > 0) {
					activity.expectedIncomeText.setVisibility(View.VISIBLE);
				} else {
					activity.expectedIncomeText.setVisibility(View.GONE);
				}
				activity.expectedIncomeText.setText("+"
						+ FormatUtil.formatPercentValue(activity.interestAmount) + "%");
				// This rounding assumes formatIntegerAmount returns plain digits. With 3 digits or fewer
				// the result is "0", which disables buying below.
				if (maxAmountString.length() > 3) {
					// This rounds the text down to whole thousands, so "12345" becomes "12000".
					maxAmountString = maxAmountString.substring(0,
							maxAmountString.length() - 3) + "000";
				} else {
					maxAmountString = "0";
				}

				activity.minAmountText.setText(maxAmountString);

				// 是否抢购
				if (!response.isSale()) {
					// When the product is not on sale, the button is disabled, greyed and shows
					// the sale time instead of its label.
					activity.buyButton.setEnabled(false);
					activity.buyButton
							.setBackgroundResource(R.color.edtext_hint_input_ccc);
					activity.buyButton.setText(StringUtil.formatPurchaseTime(response.getWhenPurchase()));
					activity.dividerView.setVisibility(View.VISIBLE);
				} else {
					// When the product is on sale but its limit rounded down to "0", the button is
					// disabled and shows the sold-out text.
					if (maxAmountString.equals("0")) {
						activity.buyButton.setEnabled(false);
						activity.buyButton.setBackgroundResource(R.color.edtext_hint_input_ccc);
						activity.buyButton.setText(activity.getString(R.string.my_invest_dingqibao_button_yishouqing));
						activity.dividerView.setVisibility(View.VISIBLE);
					} else {
						activity.dividerView.setVisibility(View.GONE);
					}
				}

				String amountString = activity.amountEdit.getText().toString();
				// Setting the same text again fires the amount watcher, so the interest display is
				// recomputed with the rates stored above.
				activity.amountEdit.setText(amountString);
				activity.amountEdit.setHint(String.format(
						activity.getString(R.string.buy_shanlinbao_activity_toast_dingqibao_amount), activity.minAmount.intValue() + ""));

				activity.amountValueText.setText(FormatUtil
						.formatMoney(activity.remainingAmount));

				activity.maxAmountText.setText(response.getIncreaseAmount()
						.intValue() + "元");
				activity.limitText.setText(FormatUtil.formatDateMillis(response
						.getExpireDate()));
				// This is a static field, so the value is shared across instances and outlives
				// this activity.
				BuyDingqiBaoActivity.endInterestDate = FormatUtil.formatDateMillis(response.getExpireDate());
				activity.startDateText.setText(response.getTypeTerm() + "个月");

			    // 定期宝ID
				activity.productType2 = response.getId();
				// 定期宝名称
				activity.productName = response.getProductName();
				// 期限
				activity.term = response.getTermName();
				// 默认多少个月
				activity.defaultAmount = response.getTypeTerm();
				// 标的界面信息加载
				activity.detailsFragment
						.setUrl("https://wap.app-vendor.example/apppage/dqbIntroduce?id=" + activity.productType2);
				activity.detailsFragment.loadUrl();
				activity.joinRecordFragment.setProductId(
						activity.productType2);

				activity.hintText.setText(response.getInvestMinAmount()
						.intValue() + "元");
				activity.joinRecordFragment.setProductName(activity.term);

				// The join-record list is reloaded only when the application holds user info.
				if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
					activity.joinRecordFragment.onRetry();
				}

				// If pendingRefresh is set, purchase validation runs now against the freshly
				// loaded data, and the flag is cleared afterwards.
				if (activity.pendingRefresh) {
					activity.validateAndBuy();
					activity.pendingRefresh = false;
				}

				// Coupons are loaded only when none is picked, the amount field is empty and
				// coupon use is switched on.
				if (activity.selectedCoupon == null
						&& StringUtil.isEmpty(activity.amountEdit
						.getText().toString())
						&& activity.couponSelected) {
					activity.loadUsableCoupons();
				}
			}
		}
	}

}
