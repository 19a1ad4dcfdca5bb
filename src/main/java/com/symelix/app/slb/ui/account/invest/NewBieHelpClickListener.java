/*
 * Click listener that opens an ImageTextPopup with a fixed image and help text for
 * MyInvestNewBieNoActivity, using that activity as the popup's context and string source.
 */
package com.symelix.app.slb.ui.account.invest;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.ImageTextPopup;

class NewBieHelpClickListener implements View.OnClickListener {
	
	 final MyInvestNewBieNoActivity activity;
	 
	
	 NewBieHelpClickListener(MyInvestNewBieNoActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View view) {
		// A new popup is built on every click rather than kept and reused.
		ImageTextPopup imageTextPopup = new ImageTextPopup(activity);
        imageTextPopup.setImageBg(R.drawable.investor_superiority_img);
        imageTextPopup.setTxtValue(activity.getString(R.string.myinvesnews_popup));
        imageTextPopup.show();
	}

}
