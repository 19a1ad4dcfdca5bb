/*
 * When wheel item newValue is selected, it highlights the adapter3 text and stores the entries at
 * that index into thirdWheelCode and str5. PersonalDetailsFirstSaveListener later copies str5 into
 * thirdWheelValue and et3 when the choice is confirmed.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

class PersonalDetailsSecondWheelListener implements WheelChangeListener {
	
	final PersonalDetailsActivity activity;
	
	private ArrayList<String> values;
	
	private ArrayList<String> names;
	
	public PersonalDetailsSecondWheelListener(PersonalDetailsActivity activity, ArrayList<String> names, ArrayList<String> values) {
		this.activity = activity;
		this.values = values;
		this.names = names;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		String currentValue = (String)activity.adapter3.getItemText(view.getCurrentItem());
		activity.highlightSelected(currentValue, activity.adapter3);
		activity.thirdWheelCode = names.get(newValue);
		activity.str5 = values.get(newValue);
	}
	
}
