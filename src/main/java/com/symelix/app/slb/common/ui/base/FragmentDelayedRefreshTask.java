/*
 * Runnable that ends the pull-to-refresh state of the frame it was built with when it runs.
 */
package com.symelix.app.slb.common.ui.base;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Posted by FragmentPtrHandler 5 seconds after a refresh begins.
 */
class FragmentDelayedRefreshTask implements Runnable {

    final FragmentPtrHandler handler;
    final PtrFrameLayout layout;

    FragmentDelayedRefreshTask(FragmentPtrHandler handler, PtrFrameLayout frame) {
        this.handler = handler;
        this.layout = frame;
    }

    @Override
    public void run() {
        // Returns the frame from refreshing to rest whether or not the data load has finished.
        layout.refreshComplete();
    }
}
