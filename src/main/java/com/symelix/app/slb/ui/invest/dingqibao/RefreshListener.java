/*
 * Pull-to-refresh callback that stores the refreshing layout on the activity, where the list
 * result handler later ends it, and then reloads products.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import in.srain.cube.views.ptr.PtrFrameLayout;

class RefreshListener implements com.symelix.app.slb.common.ui.base.PtrRefreshCallback {
	final DingqiInvesetmentActivity activity;

	RefreshListener(DingqiInvesetmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PtrFrameLayout ptrFrameLayout) {
		activity.refreshLayout = ptrFrameLayout;
		activity.loadProducts(false);
	}

}
