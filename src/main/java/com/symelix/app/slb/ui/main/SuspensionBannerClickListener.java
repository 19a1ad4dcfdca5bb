/*
 * Handles taps on the floating image. When the fragment is attached to its MainActivity and a
 * floating banner is held, it opens that banner in the activity's web view screen; otherwise the
 * tap does nothing.
 */
package com.symelix.app.slb.ui.main;

import android.view.View;

import com.symelix.app.slb.common.ui.view.SuspensionClickListener;

/**
 * 悬浮条点击事件监听器
 */
class SuspensionBannerClickListener implements SuspensionClickListener{
	final MainFragment fragment;
	
	//构造方法
	SuspensionBannerClickListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBannerClick(View v) {
		MainActivity mainActivity = (MainActivity)fragment.getActivity();
		if (mainActivity != null) {
			if(fragment.suspensionBanner != null){
				mainActivity.gotoBannerWebViewActivity(fragment.suspensionBanner);
			}
		}
	}

}
