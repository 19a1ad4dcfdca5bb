/*
 * Pull-to-refresh callback that stores the frame for AccountPreviewHandler to finish and reloads
 * the preview with showProgress false.
 */
package com.symelix.app.slb.ui.account.preview;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PreviewRefreshListener implements PtrRefreshCallback {

    final PreviewActivity activity;

    PreviewRefreshListener(final PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.refreshLayout = frame;
        activity.loadPreview(false);
    }
}
