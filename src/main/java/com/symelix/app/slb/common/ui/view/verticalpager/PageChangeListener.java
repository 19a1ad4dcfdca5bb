package com.symelix.app.slb.common.ui.view.verticalpager;

import android.support.v4.view.ViewPager;

/**
 * Page changes of a VerticalViewPager; positions and offsets count from the top page.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
