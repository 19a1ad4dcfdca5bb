/*
 * Receives investment statistics for MyInvestDingQiActivity through a weak reference, so a
 * collected activity is skipped. It always dismisses the progress dialog. When the reply is
 * present, it writes three statistics as formatted money. Unlike HuoqiStatisticsHandler, it has no
 * refresh layout to complete.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;

import java.lang.ref.WeakReference;

/**
* @ClassName: MyInvestDingQiStatisticsHandler
* @Description: 统计handler
*/
class MyInvestDingQiStatisticsHandler extends Handler {
	private WeakReference<MyInvestDingQiActivity> activityRef;

	public MyInvestDingQiStatisticsHandler(MyInvestDingQiActivity activity) {
		super();
		activityRef = new WeakReference<MyInvestDingQiActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MyInvestDingQiActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			MyInvestStatisticsInfoResponse result = (MyInvestStatisticsInfoResponse) msg.obj;
			if (result != null) {
				MyInvestStatisticsInfoResponse.MyInvestStatis investStatis = result.getInvestStatis();
				// Mapping: the hold amount goes to redeemingTab, the pre-income to endingTab and
				// the total income to totalAmountView.
				activity.redeemingTab.setText(FormatUtil.formatMoney(investStatis.getHoldAmount()));
				activity.endingTab.setText(FormatUtil.formatMoney(investStatis.getPreIncome()));
				activity.totalAmountView.setText(FormatUtil.formatMoney(investStatis.getTotalIncome()));
			}
		}

	}
}
