/*
 * Forwards adapter data-set notifications to a WheelView, asking it to invalidate.
 */
package com.symelix.app.slb.common.ui.view.wheel;

import android.database.DataSetObserver;

/**
 * 数据Adapter监听器
 * 通知WheelView更新数据
 */
class WheelDataObserver extends DataSetObserver{

	/**
	 * 自定义的WheelView
	 */
	final WheelView wheel;

	/**
	 * Constructor
	 * @param wheel WheelView
	 */
	WheelDataObserver(WheelView wheel) {
		this.wheel = wheel;
	}

	/**
	 * 数据改变时，通知WheelView重新更新数据
	 */
	@Override
	public void onChanged() {
		// Passes false for a plain data change; onInvalidated passes true, so the wheel can tell
		// the two cases apart.
		wheel.invalidateWheel(false);
	}

	/**
	 * 若数据失效，则通知WheelView改变数据失效
	 */
	@Override
	public void onInvalidated() {
		wheel.invalidateWheel(true);
	}

}
