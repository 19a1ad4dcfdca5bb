package com.symelix.app.slb.common.ui.view.wheel;

/**
 * Told when the current item of a WheelView changes.
 */
public interface WheelChangeListener {
    /**
     * oldValue and newValue are item indices, and are sent only when they differ.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
