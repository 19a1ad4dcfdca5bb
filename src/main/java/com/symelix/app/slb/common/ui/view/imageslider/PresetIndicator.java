package com.symelix.app.slb.common.ui.view.imageslider;

/**
 * Where SliderLayout puts its page dots.
 */
public enum PresetIndicator {
    /**
     * Only value; SliderLayout puts the dots bottom centre whatever is passed.
     */
    Center_Bottom
}
