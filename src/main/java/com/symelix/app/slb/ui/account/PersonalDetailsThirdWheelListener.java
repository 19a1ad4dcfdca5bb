/*
 * When wheel item newValue is selected, it highlights the adapter1 text and stores the entries at
 * that index from the parallel names and values lists into str2 and str1. Both lists must cover
 * every wheel index.
 */
package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

class PersonalDetailsThirdWheelListener implements WheelChangeListener {
	
	final PersonalDetailsActivity activity;
	
	private ArrayList<String> values;
	
	private ArrayList<String> names;
	
	public PersonalDetailsThirdWheelListener(PersonalDetailsActivity activity, ArrayList<String> names, ArrayList<String> values) {
		this.activity = activity;
		this.values = values;
		this.names = names;
	}

	@Override
	public void onChanged(WheelView view, int oldValue, int newValue) {
		String currentValue = (String)activity.adapter1.getItemText(view.getCurrentItem());
		activity.highlightSelected(currentValue, activity.adapter1);
		activity.str2 = names.get(newValue);
		activity.str1 = values.get(newValue);
	}
}
