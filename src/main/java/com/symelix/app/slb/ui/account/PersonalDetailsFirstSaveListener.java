package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * Confirms the popup choice: closes popupHelper, copies str5 into thirdWheelValue and shows it in
 * et3.
 */
class PersonalDetailsFirstSaveListener implements View.OnClickListener {
	
	final PersonalDetailsActivity activity;
	
	PersonalDetailsFirstSaveListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupHelper.dismiss();
		activity.thirdWheelValue = activity.str5;
		activity.et3.setText(activity.thirdWheelValue);
	}
}
