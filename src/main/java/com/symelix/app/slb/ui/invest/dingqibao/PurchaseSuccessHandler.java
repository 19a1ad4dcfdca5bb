/*
 * Finishes a successful purchase on the handler's thread and does nothing if the activity is gone.
 * It dismisses the progress dialog, resets the coupon and marks the permission as needing renewal.
 * It then logs an analytics event with the amount, opens the success page and clears the amount
 * field.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.os.Handler;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class PurchaseSuccessHandler extends Handler {
	private WeakReference<BuyDingqiBaoActivity> mBaoActivityWeakReference;

	PurchaseSuccessHandler(BuyDingqiBaoActivity buyDingqiBaoActivity) {
		mBaoActivityWeakReference = new WeakReference<>(buyDingqiBaoActivity);
	}


	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		BuyDingqiBaoActivity activity = mBaoActivityWeakReference.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}

			// Clears the used coupon and reloads the usable coupons.
			activity.selectedCoupon = null;
			activity.loadUsableCoupons();

			// 交易成功，原有的权限无效，需重新认证
			ShanlinBaoApplication.getInstance().getUserInfo().setHasPermission("否");

			// The amount is read before the field is cleared below, because both the event and the
			// success page need it.
			String amountString = activity.amountEdit.getText().toString();

			Map<String, String> map = new HashMap<String, String>();
			map.put("购买定期宝金额", amountString);
			// The event id ends with the product id, so each product is counted separately.
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"buydingqibao_activity_dingqi_btn" + activity.productId, map);

			activity.gotoSuccessPage(amountString);
			activity.amountEdit.setText("");

			return;
		}
	}

}
