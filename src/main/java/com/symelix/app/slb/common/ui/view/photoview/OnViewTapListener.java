package com.symelix.app.slb.common.ui.view.photoview;

import android.view.View;

/**
 * Told of a single tap on a photo handled by PhotoViewAttacher.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
