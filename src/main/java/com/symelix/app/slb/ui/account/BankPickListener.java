package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.constant.CameraConstants;
import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

/**
 * 选项变更事件监听器
 */
class BankPickListener implements WheelChangeListener {

	final PersonalDetailsActivity activity;

	/**
	 * 构造函数
	 */
	BankPickListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * 改变事件处理
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// newValue indexes relationNames directly, so the wheel must have no more items than that
		// array.
		activity.str7 = CameraConstants.relationNames[newValue];
	}

}
