/*
 * Stores the point where the user let go of the dragged floating image in the fragment's shared
 * layout params. initViews reapplies that object, so the image reappears there when the view is
 * created again.
 */
package com.symelix.app.slb.ui.main;

import android.view.View;

import com.symelix.app.slb.common.ui.view.CompleteMoveListener;

class FloatPositionListener implements CompleteMoveListener{
	final MainFragment fragment;		//主页布局引用
	
	//构造方法
	FloatPositionListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * 当手指释放悬浮图片时，记录悬浮图片的新位置
	 */
	@Override
	public void onPositionChanged(View view, int leftMargin, int topMargin) {
		//直接停留在手指抬起的位置
		fragment.suspensionLayoutParams.leftMargin = leftMargin;
		fragment.suspensionLayoutParams.topMargin = topMargin;
	}
}
