package com.symelix.app.slb.common.ui.view.verticalpager;

import android.support.v4.view.PagerAdapter;

/**
 * Adapter of a VerticalViewPager (pages as in a ViewPager, stacked top to bottom).
 */
public abstract class PagerAdapterBase extends PagerAdapter {
}
