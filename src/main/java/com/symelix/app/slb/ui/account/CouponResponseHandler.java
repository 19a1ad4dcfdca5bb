/*
 * Applies a coupon-page response to MyPreferentialVolumesActivity. It clears the hasMore loading
 * flag and ends any pull-to-refresh and the progress dialog. It then appends the page to the
 * coupon list and stores the total count used for paging. A zero total also reveals the
 * empty-state layout.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.net.response.QueryMyUsableCouponResponse;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 服务器响应处理者，弱引用持有界面
 */
class CouponResponseHandler extends Handler {
	/**
	 * 弱引用目标对象
	 */
	private WeakReference<MyPreferentialVolumesActivity> activityRef;

	/**
	 * 构造函数
	 */
	public CouponResponseHandler(MyPreferentialVolumesActivity activity) {
		this.activityRef = new WeakReference<MyPreferentialVolumesActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MyPreferentialVolumesActivity activity = activityRef.get();
		if (activity != null) {
			// Clearing hasMore first lets CouponScrollListener request the next page again, even
			// when the response is null.
			activity.hasMore = false;
			if (activity.refreshLayout != null) {
				activity.refreshLayout.refreshComplete();
			}
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			// 获取到的数据
			QueryMyUsableCouponResponse bean = (QueryMyUsableCouponResponse) msg.obj;
			if (bean != null) {
				List<QueryMyUsableCouponResponse.QueryMyUsableCoupon> coupons = bean.getData();
				if (bean.getiTotalDisplayRecords() == 0) {
					activity.emptyImageView.setImageResource(R.drawable.img_gift);
					activity.emptyTextView.setText(activity.getString(R.string.des_empty_coupon));
					activity.emptyLayout.setVisibility(View.VISIBLE);
				}
				activity.totalCount = bean.getiTotalDisplayRecords();
				// Items are appended, not replaced; a refresh relies on CouponRefreshCallback
				// having cleared the list beforehand.
				activity.coupons.addAll(coupons);
				activity.couponAdapter.notifyDataSetChanged();
			}
		}
	}

}
