/*
 * Records the bank under the wheel as a pending choice. For index newValue it copies values, names
 * and codes into selectedBankName, selectedBankCode and selectedBankType.
 * RechargeResetClickListener applies them on confirm; all three lists must line up with the wheel
 * items.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

class RechargeWheelListener implements WheelChangeListener {
	
	final RechargeActivity activity;
	
	private ArrayList<String> values;

	private ArrayList<String> names;

	private ArrayList<String> codes;

	public RechargeWheelListener(RechargeActivity activity, ArrayList<String> values, ArrayList<String> names, ArrayList<String> codes) {
		this.activity = activity;
		this.values = values;
		this.names = names;
		this.codes = codes;
	}
	
	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		// 获得选中的选项
		String currentValue = (String)activity.wheelAdapter.getItemText(view.getCurrentItem());
		// 设置被选中
		activity.highlightSelected(currentValue, activity.wheelAdapter);
		activity.selectedBankName = values.get(newValue);
		activity.selectedBankCode = names.get(newValue);
		activity.selectedBankType = codes.get(newValue);
	}

}
