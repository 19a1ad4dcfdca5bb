/*
 * On pull-to-refresh it resets paging to the first page, empties and redraws the coupon list, and
 * requests coupons again. It keeps the frame so the response handler can end the refresh.
 */
package com.symelix.app.slb.ui.account;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 下拉刷新回调，从第一页重新加载
 */
class CouponRefreshCallback implements PtrRefreshCallback {

	final MyPreferentialVolumesActivity activity;

	CouponRefreshCallback(MyPreferentialVolumesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PtrFrameLayout frame) {
		activity.refreshLayout = frame;
		activity.hasMore = false;
		activity.pageStart = 0;
		activity.coupons.clear();
		activity.couponAdapter.notifyDataSetChanged();
		activity.requestCoupons(false);
	}

}
