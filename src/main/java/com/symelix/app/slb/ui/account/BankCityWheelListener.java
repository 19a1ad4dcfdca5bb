/*
 * Tracks the province wheel. On each change it highlights the current item in provinceAdapter. It
 * records the pending provinceValue from branches and provinceName from banks at the new index,
 * which BankCardCancelClickListener later commits.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

/**
 * 选择省变更事件监听器
 */
class BankCityWheelListener implements WheelChangeListener {

	final WithdrawCashActivity activity;

	/**
	 * 省份名称集合
	 */
	private ArrayList<String> banks;

	/**
	 * 省份代码集合
	 */
	private ArrayList<String> branches;

	/**
	 * 构造函数
	 */
	public BankCityWheelListener(WithdrawCashActivity activity, ArrayList branches, ArrayList banks) {
		this.activity = activity;
		this.banks = banks;
		this.branches = branches;
	}

	/**
	 * 改变事件处理
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String currentText = (String) activity.provinceAdapter.getItemText(wheel.getCurrentItem());
		activity.highlightSelected(currentText, activity.provinceAdapter);
		// Both lists are indexed by newValue, so they must be parallel and cover every wheel
		// position.
		activity.provinceValue = branches.get(newValue);
		activity.provinceName = banks.get(newValue);
	}

}
