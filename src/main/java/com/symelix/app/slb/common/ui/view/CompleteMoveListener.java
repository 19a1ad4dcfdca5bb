package com.symelix.app.slb.common.ui.view;

import android.view.View;

/**
 * Told where a dragged SuspensionImageView came to rest (its new left and top margins).
 */
public interface CompleteMoveListener {
    /**
     * The view argument is the dragged view, so one listener can serve several.
     */
    void onPositionChanged(View view, int leftMargin, int topMargin);
}
