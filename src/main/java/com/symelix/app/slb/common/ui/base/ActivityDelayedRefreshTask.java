/*
 * Runnable that ends a pull-to-refresh by calling refreshComplete on its frame; ActivityPtrHandler
 * posts it 10000 ms after a refresh begins.
 */
package com.symelix.app.slb.common.ui.base;

import in.srain.cube.views.ptr.PtrFrameLayout;

class ActivityDelayedRefreshTask implements Runnable {

    final ActivityPtrHandler handler;
    final PtrFrameLayout layout;

    ActivityDelayedRefreshTask(ActivityPtrHandler handler, PtrFrameLayout frame) {
        this.handler = handler;
        this.layout = frame;
    }

    @Override
    public void run() {
        layout.refreshComplete();
    }
}
