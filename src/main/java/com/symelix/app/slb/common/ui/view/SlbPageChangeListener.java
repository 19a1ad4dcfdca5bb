package com.symelix.app.slb.common.ui.view;

/**
 * Told which page of a SlbPageViewBar is now shown.
 */
public interface SlbPageChangeListener {
    /**
     * Called after the bar has highlighted this page's title; position counts from 0.
     */
    void onPageSelected(int position);
}
