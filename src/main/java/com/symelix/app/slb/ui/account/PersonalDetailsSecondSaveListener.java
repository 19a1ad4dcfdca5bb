package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * Confirms the popup choice: closes popupHelper, copies str7 into listWheelValue and
 * shows it in et4.
 */
class PersonalDetailsSecondSaveListener implements View.OnClickListener {
	
	final PersonalDetailsActivity activity;
	
	PersonalDetailsSecondSaveListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupHelper.dismiss();
		activity.listWheelValue = activity.str7;
		activity.et4.setText(activity.listWheelValue);
	}
}
