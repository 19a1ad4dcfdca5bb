package com.symelix.app.slb.common.ui.view.imageslider.sliderview;

/**
 * Told which slide of a SliderLayout was tapped.
 */
public interface OnSliderClickListener {
    /**
     * Gets the slide itself, so its bundle can carry what the tap should open.
     */
    void onSliderClick(SliderEvent slider);
}
