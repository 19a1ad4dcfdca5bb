/*
 * Tracks the city wheel. On each change it highlights the current item in cityAdapter. It records
 * the pending cityValue from cities and cityName from provinces at the new index, for
 * BankBranchCancelClickListener to commit.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

/**
 * 选择市变更事件监听器
 */
class BankProvinceWheelListener implements WheelChangeListener {

	final WithdrawCashActivity activity;

	/**
	 * 城市代码集合
	 */
	private ArrayList<String> cities;

	/**
	 * 城市名称集合
	 */
	private ArrayList<String> provinces;

	/**
	 * 构造函数
	 */
	public BankProvinceWheelListener(WithdrawCashActivity activity, ArrayList cities, ArrayList provinces) {
		this.activity = activity;
		this.provinces = provinces;
		this.cities = cities;
	}

	/**
	 * 改变事件处理
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String currentText = (String) activity.cityAdapter.getItemText(wheel.getCurrentItem());
		activity.highlightSelected(currentText, activity.cityAdapter);
		// cities and provinces are read at the same index, so they must be parallel and cover
		// every wheel position.
		activity.cityValue = cities.get(newValue);
		activity.cityName = provinces.get(newValue);
	}

}
