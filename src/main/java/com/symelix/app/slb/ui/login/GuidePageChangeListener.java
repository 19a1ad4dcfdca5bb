/*
 * Pager listener for the splash guide pages. It only reacts to page selection, sliding the cursor
 * and recording the new page.
 */
package com.symelix.app.slb.ui.login;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final SplashActivity activity;

	GuidePageChangeListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// slideGuideImage reads currpage as the start of the animation, so it must run before
		// currpage takes the new position.
		activity.slideGuideImage(position);
		activity.currpage = position;
	}
}
