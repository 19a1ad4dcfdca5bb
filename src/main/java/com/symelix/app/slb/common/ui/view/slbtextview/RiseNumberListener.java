package com.symelix.app.slb.common.ui.view.slbtextview;

/**
 * Told when a RiseNumberTextView has finished counting up.
 */
public interface RiseNumberListener {
    /**
     * Called when the count-up animation ends, including after a cancel.
     */
    void onEndFinish();
}
