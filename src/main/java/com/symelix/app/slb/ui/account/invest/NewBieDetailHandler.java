/*
 * Fills MyInvestNewBieActivity from a product detail reply, reaching the activity through a weak
 * reference. It shows the yearly rate, and a "+award" rate only when the award is above zero. It
 * then builds three strings, the term in days, the purchase-limit count and the maximum
 * investment, and places them in three text views.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.QueryRookieBaoDetailResponse;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * @ClassName: NewBieDetailHandler
 * @Description: 新手宝详情
 */
class NewBieDetailHandler extends Handler {
	private WeakReference<MyInvestNewBieActivity> activityRef;

	public NewBieDetailHandler(MyInvestNewBieActivity activity) {
		super();
		activityRef = new WeakReference<MyInvestNewBieActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MyInvestNewBieActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			QueryRookieBaoDetailResponse result = (QueryRookieBaoDetailResponse) msg.obj;
			if (result != null) {
				activity.totalAmountView.setText(FormatUtil.formatPercentValue(result.getYearRate()));

				BigDecimal zeroValue = new BigDecimal(0);
				// When the award is zero or negative, annualRateView is left untouched.
				if (zeroValue.compareTo(result.getAwardRate()) < 0) {
					String investRate = FormatUtil.formatPercent(result.getAwardRate());
					investRate = "+" + investRate;
					activity.annualRateView.setText(investRate);
					activity.annualRateView.setVisibility(View.VISIBLE);
				}
				/*期限*/
				String investTerm = "期限" + result.getTypeTerm() + "天";
				/*限购*/
				String availableInvestTime = "限购" +
						result.getAvailableInvestTime() + "次";
				/*最大投资金额*/
				String investMaxAmount = activity.getString(R.string.new_bie_activity_account_amount, FormatUtil.formatWanAmount(result.getInvestMaxAmount(),
						new BigDecimal(10000)));

				// Contents do not follow the view names: yesterdayIncomeView gets the term,
				// accruedIncomeView the purchase limit and holdingAmountView the maximum amount.
				// The maximum amount is passed to formatWanAmount with 10000 and fills the
				// placeholder of new_bie_activity_account_amount.
				activity.yesterdayIncomeView.setText(investTerm);
				activity.accruedIncomeView.setText(availableInvestTime);
				activity.holdingAmountView.setText(investMaxAmount);

			}
		}
	}

}
