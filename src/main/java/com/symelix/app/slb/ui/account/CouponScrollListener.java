/*
 * Loads the next coupon page when the list is scrolled down to its last item.
 */
package com.symelix.app.slb.ui.account;

import android.support.v7.widget.RecyclerView;

/**
 * RecycleView滚动监听器
 */
class CouponScrollListener extends RecyclerView.OnScrollListener {

	final MyPreferentialVolumesActivity activity;

	/**
	 * 构造函数
	 */
	CouponScrollListener(MyPreferentialVolumesActivity activity) {
		this.activity = activity;
	}

	/**
	 * 滚动到底部时加载下一页
	 */
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if ((activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 1) && dy > 0) {
			// hasMore acts as an in-flight flag; e.g. pageSize 10 and totalCount 25 allow pages 1
			// and 2, but not 3, since (2+1)*10 = 30 is not below 25.
			if (!activity.hasMore && (activity.pageStart + 1) * activity.pageSize < activity.totalCount) {
				activity.pageStart = activity.pageStart + 1;
				activity.hasMore = true;
				activity.requestCoupons(false);
			}
		}
	}

}
