/*
 * When wheel item newValue is selected, it highlights the adapter2 text and stores the entries at
 * that index from the parallel names and values lists into str4 and str3. Both lists must have at
 * least as many entries as the wheel.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

class PersonalDetailsFirstWheelListener implements WheelChangeListener {
	
	final PersonalDetailsActivity activity;
	
	private ArrayList<String> values;
	
	private ArrayList<String> names;
	
	public PersonalDetailsFirstWheelListener(PersonalDetailsActivity activity, ArrayList<String> names, ArrayList<String> values) {
		this.activity = activity;
		this.values = values;
		this.names = names;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		String currentValue = (String)activity.adapter2.getItemText(view.getCurrentItem());
		activity.highlightSelected(currentValue, activity.adapter2);
		activity.str4 = names.get(newValue);
		activity.str3 = values.get(newValue);
	}
	
}
