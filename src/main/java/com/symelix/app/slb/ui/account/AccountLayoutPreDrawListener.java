/*
 * Sizes a spacer so the account screen's content fills the visible area, and records in the
 * fragment's pendingState how far the scroll view can move. On each pre-draw pass it takes the
 * display height and removes the status bar, a 52dp title bar and the header, then compares the
 * result with the content's measured height. Short content gets a spacer filling the gap; taller
 * content yields a scroll distance.
 */
package com.symelix.app.slb.ui.account;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.ObservableScrollView;

class AccountLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	final AccountFragment fragment;
	
	final RelativeLayout headerLayout;
	
	final LinearLayout contentLayout;
	
	final View spacerView;
	
	final ObservableScrollView scrollView;
	
	final RelativeLayout footerLayout;
	
	AccountLayoutPreDrawListener(AccountFragment fragment, RelativeLayout headerLayout, LinearLayout contentLayout, View spacerView, ObservableScrollView scrollView, RelativeLayout footerLayout) {
		this.fragment = fragment;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.spacerView = spacerView;
		this.scrollView = scrollView;
		this.footerLayout = footerLayout;
	}

	@Override
	public boolean onPreDraw() {
		BaseTitleBarActivity activity = (BaseTitleBarActivity)fragment.getActivity();
		if(activity != null) {
			int statusBarHeight = com.symelix.app.slb.libs.util.DeviceUtil.getStatusBarHeight(fragment.getActivity());
			// 标题栏
			int titleBarHeight = com.symelix.app.slb.libs.util.DensityUtil.dip2px(activity, 52.0F);
			// 屏幕大小
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// 内容区域高度
			int contentHeight = displayMetrics.heightPixels - statusBarHeight - titleBarHeight - headerLayout.getHeight();
			// 当前高度
			int projectionHeight = contentLayout.getHeight();
			
			if(projectionHeight < contentHeight) {
				// 将间隔View的高度设置为可用区域与当前高度的差值
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, contentHeight - projectionHeight);
				// 发生滚动只有一次设置布局参数
				if(spacerView.getHeight() <= 0) {
					spacerView.setLayoutParams(layoutParams);
					// 重置ScrollView的滚动
					scrollView.setScrollY(0);
					// 记录滚动距离
					fragment.pendingState = footerLayout.getHeight();
				}
			}else {
				// Set only once; 1500 px of content and a 200 px footer give 1500 + 200 - 1289 =
				// 411.
				if(fragment.pendingState <= 0) {
					// 上拉的滚动距离
					fragment.pendingState = projectionHeight + footerLayout.getHeight() - contentHeight;
				}
			}
		}
		// Returning true lets the frame draw, also when the fragment has no activity.
		return true;
	}
	
}
