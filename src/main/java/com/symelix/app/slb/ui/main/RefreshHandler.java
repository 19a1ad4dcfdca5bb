/*
 * Pull-to-refresh callback: it stores the refreshing layout on the fragment, empties bannerList
 * and requests both the project detail and all banners again. bannerList must already exist, which
 * onCreateView ensures.
 */
package com.symelix.app.slb.ui.main;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

//下拉刷新布局监听器事件处理
class RefreshHandler implements PtrRefreshCallback {
	final MainFragment fragment;
	
	RefreshHandler(MainFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onRefresh(PtrFrameLayout view) {
		fragment.refreshLayout=view;
		fragment.bannerList.clear();
		fragment.loadRongzuDetail(false);
		fragment.loadAllBanners();
		
	}
	
	
}
