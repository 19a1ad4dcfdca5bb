package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * Confirms the popup choice: closes custInfoCache, copies optionValue into marriageStatus and
 * shows it in regionView.
 */
class PersonalDetailsSecondSaveListener implements View.OnClickListener {
	
	final PersonalDetailsActivity activity;
	
	PersonalDetailsSecondSaveListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.custInfoCache.dismiss();
		activity.marriageStatus = activity.optionValue;
		activity.regionView.setText(activity.marriageStatus);
	}
}
