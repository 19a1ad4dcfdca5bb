/*
 * Click handler for the home project card; it hands off to MainFragment.gotoBuyRongzu, which
 * checks for a held project detail first.
 */
package com.symelix.app.slb.ui.main;

import android.view.View;

//购买融资点击事件监听器
class BuyRongzuClickListener implements View.OnClickListener {

	final  MainFragment mainFragment;
	BuyRongzuClickListener(MainFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onClick(View v) {
		mainFragment.gotoBuyRongzu();
	}
	
}
