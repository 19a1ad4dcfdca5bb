package com.symelix.app.slb.ui.account;

import com.symelix.app.slb.common.ui.view.wheel.WheelChangeListener;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;

import java.util.ArrayList;

/**
 * Wheel listener that writes to the first selection and code, highlighting in the first adapter.
 */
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
		String currentValue = (String)activity.firstWheelAdapter.getItemText(view.getCurrentItem());
		activity.highlightSelected(currentValue, activity.firstWheelAdapter);
		// Parallel lists read at newValue; a shorter list throws IndexOutOfBoundsException.
		activity.firstSelection = names.get(newValue);
		activity.firstCode = values.get(newValue);
	}
}
