package com.symelix.app.slb.ui.account;

import android.view.View;

/**
 * Confirms the popup choice: closes custInfoCache, copies thirdCode into bankName and shows it in
 * phoneView.
 */
class PersonalDetailsFirstSaveListener implements View.OnClickListener {
	
	final PersonalDetailsActivity activity;
	
	PersonalDetailsFirstSaveListener(PersonalDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.custInfoCache.dismiss();
		activity.bankName = activity.thirdCode;
		activity.phoneView.setText(activity.bankName);
	}
}
