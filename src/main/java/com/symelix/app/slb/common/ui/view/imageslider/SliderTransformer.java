package com.symelix.app.slb.common.ui.view.imageslider;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transition effects of SliderLayout.
 */
public enum SliderTransformer implements ViewPager.PageTransformer {
    /** Pages fold in and out like an accordion, pinned at their outer edge. */
    Accordion;

    @Override
    public void transformPage(View page, float position) {
        // position is -1..0 for the page leaving to the left and 0..1 for the one entering from
        // the right.
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        // Example: at -0.25 or 0.25 a page is 0.75 of its width.
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
