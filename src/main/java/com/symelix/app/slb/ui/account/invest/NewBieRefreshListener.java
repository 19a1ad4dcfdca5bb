/*
 * Pull-to-refresh callback for MyInvestNewBieNoActivity that reloads the rookie income and the
 * project list together.
 */
package com.symelix.app.slb.ui.account.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class NewBieRefreshListener implements PtrRefreshCallback{
	
	 final MyInvestNewBieNoActivity activity;
	 
	
	 NewBieRefreshListener(MyInvestNewBieNoActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onRefresh(PtrFrameLayout f) {
		// The layout is stored on the activity so later code can end its refresh once loading
		// finishes.
		activity.refreshLayout=f;
		activity.loadRookieIncome();
	    activity.loadProjects(false);
	}

}
