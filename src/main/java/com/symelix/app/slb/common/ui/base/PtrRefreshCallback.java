/*
 * Hook a screen implements to load data when a pull-to-refresh begins.
 */
package com.symelix.app.slb.common.ui.base;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PtrRefreshCallback {
	void onRefresh(PtrFrameLayout frame);
}
